/*
 * Listener contract for deleting junk: start, freed bytes per item, finish.
 */
package app.clean.junk;

public interface CleanContract {
    interface CleanListener {
        void onStart();

        void onProgress(long progress);

        void onFinished();
    }
}
