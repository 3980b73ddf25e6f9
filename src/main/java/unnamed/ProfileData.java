package unnamed;

/**
 * The questionnaire's answers, as the user typed them.
 */
public class ProfileData {
    public String firstName;
    public String lastName;
    public String patronymic;
    public String email;
}
