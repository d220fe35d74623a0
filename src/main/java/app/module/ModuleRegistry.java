/*
 * Collects class names, then at initialize turns each into an Initializer by reflection and runs
 * all of them with the application context. Names are deduplicated on add, and a name that fails
 * to load or instantiate is logged and skipped. All instances are created before any init runs,
 * and they run in the order their names were added.
 */
package app.module;

import android.content.Context;

import app.init.Initializer;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {

    public static ModuleRegistry instance;

    public static ModuleRegistry getInstance() {
        if (instance == null) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry();
                }
            }
        }
        return instance;
    }

    public ArrayList<String> classNames = new ArrayList<>();
    public List<Initializer> initializers = new ArrayList<>();

    /**
     * add initialize class name
     *
     * @param className class name
     */
    public void addClassName(String className) {
        if (!this.classNames.contains(className)) {
            this.classNames.add(className);
        }
    }

    /**
     * initialize
     */
    public void initialize(Context context) {
        for (String className : classNames) {
            try {
                Class<?> clazz = Class.forName(className);
                if (Initializer.class.isAssignableFrom(clazz) && !clazz.isInterface()) {
                    // Needs a no-arg constructor; abstract classes pass the check but fail here,
                    // and the catch skips them.
                    initializers.add((Initializer) clazz.newInstance());
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        for (Initializer initializer : initializers) {
            initializer.init(context.getApplicationContext());
        }
    }
}
