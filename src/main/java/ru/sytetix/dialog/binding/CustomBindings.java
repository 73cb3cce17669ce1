package ru.sytetix.dialog.binding;

import android.view.View;
import android.view.ViewGroup;

import com.tooltips.view.Tooltip;
import com.tooltips.view.TooltipManager;

import ru.sytetix.dialog.R;

public class CustomBindings {

    /**
     * When visible, shows a tooltip anchored to the view; otherwise hides the one the manager
     * holds for that anchor.
     */
    public static void showTooltip(View anchor, ViewGroup root, boolean visible, String text, TooltipManager manager) {

        if (visible) {

            Tooltip.Builder b;
            // With no root given, the anchor's window root hosts the tooltip.
            if (root == null) {
                root = (ViewGroup) anchor.getRootView();
            }

            b = new Tooltip.Builder(anchor.getContext(), anchor, root, text, 0);
            b.setColor(anchor.getResources().getColor(R.color.blue_selected));

            manager.show(b.build());

        } else {

            manager.hide(anchor);
        }
    }

}
