/*
 * Final, main-thread step of the package-list chain, which passes the loader's list to the
 * loader's callback.
 */
package app.boost;

import io.reactivex.functions.Consumer;

/**
 * Delivers the collected package names to the callback.
 */
public class PackageNameCallbackConsumer implements Consumer<String> {

    public final PackageNameLoader owner;

    public PackageNameCallbackConsumer(PackageNameLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String s) throws Exception {
        // By this point the list already holds this app's package name, added before this step was
        // scheduled.
        owner.callback.onPackagesCollected(owner.packageNames);
    }
}
