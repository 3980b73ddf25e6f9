/*
 * Lists the reads and writes on the stored current Person, which CurrentPersonDao_Impl runs
 * against the Current_Person table.
 */
package ru.rentazo.ukclient.model.manager.room;

import java.util.List;

import ru.rentazo.ukclient.model.request.auth.Person;

public interface CurrentPersonDao {
    List<Person> getAll();

    Person getCurrentPerson();

    void insertCurrentPerson(Person person);

    void deleteCurrentPerson(Person person);

    void updateCurrentPerson(Person person);
}
