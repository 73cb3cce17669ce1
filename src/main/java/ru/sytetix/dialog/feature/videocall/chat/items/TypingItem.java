/*
 * Shows an animated typing indicator in a list. On bind, the item sets itself as the binding's vm,
 * puts the localized typing text into status, and starts a ticker that appends cycling dots. On
 * unbind, it stops the ticker. The layout reads status through data binding. Bind and unbind share
 * the single subscription field, so only one ticker runs at a time.
 */
package ru.sytetix.dialog.feature.videocall.chat.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.devicement.base.databinding.model.ObservableString;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import d.d.a.FlexibleItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ItemTypingBinding;
import ru.sytetix.dialog.util.Util;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TypingItem extends FlexibleItem<TypingItem, TypingItem.TypingVh> {

    /**
     * Length of the dot cycle: the counts shown run from 0 to POINTS_COUNT - 1.
     */
    public static final long POINTS_COUNT = 3;

    public Subscription subscription;
    public ObservableString status = new ObservableString();

    private void startTracking(String prefix) {
        // A rebind replaces the running ticker, so the previous one is cancelled first.
        stopTracking();
        // Ticks 0,1,2,3,4 give remainders 0,1,2,0,1 and so the suffixes "", ".", "..", "", ".".
        // The first tick comes only after 500 ms, which is why bindView sets the bare text first.
        // observeOn moves status updates to the main thread.
        subscription = Observable.interval(500, TimeUnit.MILLISECONDS)
                .map(index -> index % POINTS_COUNT) // modulo 3
                .map(modulo -> Stream.range(0L, modulo).map(i -> ".").collect(Collectors.joining())) // glue a new string
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dots -> status.set(prefix + dots));
    }

    private void stopTracking() {
        Util.unsubscribe(subscription);
    }

    @Override
    public void bindView(final TypingVh viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        viewHolder.binding.setVm(this);
        String text = viewHolder.binding.getRoot().getContext().getString(R.string.operator_typing);
        // Shows the text at once, before the ticker's first tick.
        status.set(text);
        startTracking(text);
    }

    @Override
    public TypingVh getViewHolder(View view) {
        return new TypingVh(view);
    }

    @Override
    public void unbindView(final TypingVh viewHolder) {
        super.unbindView(viewHolder);
        stopTracking();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_typing;
    }

    @Override
    public int getType() {
        return R.id.item_typing;
    }

    class TypingVh extends RecyclerView.ViewHolder {

        public final ItemTypingBinding binding;

        public TypingVh(View itemView) {
            super(itemView);
            binding = ItemTypingBinding.bind(itemView);
        }
    }
}
