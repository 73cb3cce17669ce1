/*
 * Shows and hides one loading overlay per root: show reuses the overlay found among the root's
 * direct children, or inflates and attaches a new one, and both methods switch its progressVisible
 * binding variable.
 */
package d.d.a.d;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.sytetix.dialog.databinding.ProgressBarWithBackgroundBinding;

/**
 * The loading overlay: a progress_bar_with_background laid over the given root, which must be a
 * ViewGroup; the overlay takes the touches meant for the views below it.
 */
public final class ProgressOverlay {

    private ProgressOverlay() {
    }

    public static void show(View root) {
        ProgressBarWithBackgroundBinding overlay = find(root);
        // Inflated only once per root; a root that is not a ViewGroup gets no overlay, and show
        // then does nothing.
        if (overlay == null && root instanceof ViewGroup) {
            overlay = ProgressBarWithBackgroundBinding.inflate(LayoutInflater.from(root.getContext()), (ViewGroup) root, true);
            overlay.getRoot().setClickable(true);
        }
        setVisible(overlay, true);
    }

    public static void hide(View root) {
        setVisible(find(root), false);
    }

    private static void setVisible(ProgressBarWithBackgroundBinding overlay, boolean visible) {
        if (overlay != null) {
            overlay.setProgressVisible(visible);
            // Applies the visibility now rather than at the next frame's binding pass.
            overlay.executePendingBindings();
        }
    }

    private static ProgressBarWithBackgroundBinding find(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Only direct children are checked, and the first one with this binding type is
            // returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                Object binding = DataBindingUtil.getBinding(group.getChildAt(i));
                if (binding instanceof ProgressBarWithBackgroundBinding) {
                    return (ProgressBarWithBackgroundBinding) binding;
                }
            }
        }
        return null;
    }
}
