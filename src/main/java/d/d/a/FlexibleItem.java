package d.d.a;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * Base of the app's FastAdapter list items; items name their layout, type and view holder.
 */
public abstract class FlexibleItem<Item extends FlexibleItem<Item, VH>, VH extends RecyclerView.ViewHolder>
        extends AbstractItem<Item, VH> {

    /**
     * Holder whose binding is made from the item's inflated data-binding layout.
     */
    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final B binding;

        public ViewHolder(View view) {
            super(view);
            // bind works only on the root view of a data-binding layout. The result is taken as B
            // without a check, so B must match the item's layout.
            binding = DataBindingUtil.bind(view);
        }
    }
}
