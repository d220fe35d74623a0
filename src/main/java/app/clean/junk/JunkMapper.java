/*
 * Map step that deletes a category's junk files through CacheCleaner, handing it the held
 * listener, then passes the same category downstream. Each input must be a JunkCategory.
 */
package app.clean.junk;

import app.clean.model.JunkCategory;

import io.reactivex.functions.Function;

/**
 * 垃圾映射
 */
public final class JunkMapper implements Function {

    private final CleanContract.CleanListener function;

    public JunkMapper(CleanContract.CleanListener listener) {
        this.function = listener;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        JunkCategory junkCategory = (JunkCategory) t;
        CacheCleaner.deleteJunkFiles(function, junkCategory);
        return junkCategory;
    }
}
