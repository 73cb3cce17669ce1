/*
 * Binding adapter logic that shows a tooltip next to the anchor view when visible is true, and
 * otherwise asks the manager to dismiss the tooltip tied to that anchor.
 */
package ru.sytetix.dialog.binding;

import android.view.View;
import android.view.ViewGroup;

import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import ru.sytetix.dialog.R;

public class CustomBindings {

    public static void showTooltip(View anchor, ViewGroup root, boolean visible, String text, ToolTipsManager manager) {

        if (visible) {

            ToolTip.Builder b;
            // When no root is given, the anchor's root view becomes the tooltip container.
            if (root == null) {
                root = (ViewGroup) anchor.getRootView();
            }

            b = new ToolTip.Builder(anchor.getContext(), anchor, root, text, 0);
            b.setBackgroundColor(anchor.getResources().getColor(R.color.blue_selected));

            manager.show(b.build());

        } else {

            manager.findAndDismiss(anchor);
        }
    }

}
