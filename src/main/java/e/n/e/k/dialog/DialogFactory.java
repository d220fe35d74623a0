/*
 * Maps a type to its options: type 0 gets exit-dialog options, and any other type leaves the
 * options null.
 */
package e.n.e.k.dialog;

public class DialogFactory {

    public static DialogBuilder createBuilder(int type) {
        DialogOptions options = null;

        if (type == 0) {
            options = new ExitAdDialogOptions();
        }


        return new DialogBuilder(options,type);
    }


}
