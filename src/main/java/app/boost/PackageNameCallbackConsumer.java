package app.boost;

/**
 * Delivers the collected package names to the callback.
 */
public class PackageNameCallbackConsumer implements l.a.d.d_2<String> {

    public final PackageNameLoader owner;

    public PackageNameCallbackConsumer(PackageNameLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String s) throws Exception {
        // Delivers the same list instance, which now includes this app's package.
        owner.callback.onPackagesCollected(owner.packageNames);
    }
}
