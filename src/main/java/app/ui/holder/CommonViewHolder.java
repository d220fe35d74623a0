/*
 * A RecyclerView holder that wraps one inflated item layout and caches child view lookups by id,
 * so repeated binds of a recycled row skip the view-tree search.
 */
package app.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views;
    public View rootView;

    public CommonViewHolder(@NonNull View rootView) {
        super(rootView);
        views = new SparseArray<>();
        this.rootView = rootView;
    }

    /**
     * 创建ViewHolder
     * @param context           视图上下文
     * @param parent            父视图
     * @param layoutId          子项布局ID
     * @return                  CommonViewHolder实例
     */
    public static CommonViewHolder create(Context context, ViewGroup parent, int layoutId){
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent,
        // while the parent's layout params still apply to the inflated root.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent,false);
        return new CommonViewHolder(itemView);
    }

    public View getRootView(){
        return this.rootView;
    }

    /**
     * The first call for an id searches rootView and stores the result in views; later calls read
     * the cache. The cast to V is unchecked, so asking for the wrong type fails as a
     * ClassCastException at the caller.
     */
    public <V extends View> V findView(@IdRes int viewId){
        View View = views.get(viewId);
        if (View == null) {
            View = rootView.findViewById(viewId);
            views.put(viewId, View);
        }
        return (V) View;
    }

}
