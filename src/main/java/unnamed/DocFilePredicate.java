package unnamed;

import java.util.function.Predicate;

import ru.rentazo.ukclient.model.api.DocFileApi;

/**
 * Filters an appeal's files: kind 1 keeps the images (MIME "image/..."), any other kind the rest.
 */
public final class DocFilePredicate implements Predicate<DocFileApi> {
    public final int kind;

    public DocFilePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(DocFileApi file) {
        boolean image = DocFileApi.CONST_IMAGE.equals(file.getMime());
        return kind == 1 ? image : !image;
    }
}
