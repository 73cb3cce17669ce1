/*
 * Gives typed access to the button_square_with_image layout: two child views held as final fields,
 * four variables (image, disabled flag, click listener, text) and static factory methods. Callers
 * get an instance through inflate or bind, which hand the layout id to the data binding library
 * and receive whatever concrete binding it maps to that layout. Setters are abstract so the
 * concrete class can mark the changed view dirty and ask for a rebind. Getters only return the
 * stored field.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.sytetix.dialog.R;

public abstract class ButtonSquareWithImageBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass from its slot array and fixed for the life of the binding.
     */
    public final ImageView imageView5;
    public final TextView textView2;
    /**
     * The variable fields are written by the subclass setters and read back by executeBindings on
     * the next pass. The getters return them directly.
     */
    public Drawable mImage;
    public boolean mDisabled;
    public View.OnClickListener mClicker;
    public String mText;

    public ButtonSquareWithImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView5, TextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView5 = imageView5;
        this.textView2 = textView2;
    }
    public abstract void setImage(Drawable image);
    public Drawable getImage() {
        return mImage;
    }
    public abstract void setDisabled(boolean disabled);
    public boolean getDisabled() {
        return mDisabled;
    }
    public abstract void setClicker(View.OnClickListener clicker);
    public View.OnClickListener getClicker() {
        return mClicker;
    }
    public abstract void setText(String text);
    public String getText() {
        return mText;
    }
    /**
     * The forms without a component fill in DataBindingUtil.getDefaultComponent(). Every inflate
     * overload ends in inflateInternal with this layout's id.
     */
    public static ButtonSquareWithImageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonSquareWithImageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.button_square_with_image, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, inflation uses a null root and attachToRoot false, so the returned view is
     * not attached anywhere.
     */
    public static ButtonSquareWithImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonSquareWithImageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.button_square_with_image, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the library's result to this type.
     */
    public static ButtonSquareWithImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonSquareWithImageBinding bind(View view, Object bindingComponent) {
        return (ButtonSquareWithImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.button_square_with_image);
    }
}
