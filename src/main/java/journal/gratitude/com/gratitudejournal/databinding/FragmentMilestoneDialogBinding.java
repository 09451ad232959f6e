/*
 * Binds the milestone dialog layout: inflate builds the view tree, and bind resolves seven
 * required children under the ConstraintLayout root in field order, then wraps them with the root
 * or throws for the first one missing. The object holds nothing but these final references, so an
 * instance stays tied to the tree it was bound from.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import journal.gratitude.com.gratitudejournal.R;

public final class FragmentMilestoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView numEntries;

  @NonNull
  public final TextView ratePresently;

  @NonNull
  public final TextView sharePresently;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentMilestoneDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView close, @NonNull TextView numEntries, @NonNull TextView ratePresently,
      @NonNull TextView sharePresently, @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.body = body;
    this.close = close;
    this.numEntries = numEntries;
    this.ratePresently = ratePresently;
    this.sharePresently = sharePresently;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilestoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilestoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that addView below does the adding while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_milestone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilestoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives an early exit: a lookup that finds nothing stores its id and jumps
    // to the code after the block. For example, if close and view are both absent, body passes,
    // close fails, id becomes close, and view is never checked.
    missingId: {
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      TextView numEntries = ViewBindings.findChildViewById(rootView, R.id.num_entries);
      if (numEntries == null) {
        id = R.id.num_entries;
        break missingId;
      }
      TextView ratePresently = ViewBindings.findChildViewById(rootView, R.id.rate_presently);
      if (ratePresently == null) {
        id = R.id.rate_presently;
        break missingId;
      }
      TextView sharePresently = ViewBindings.findChildViewById(rootView, R.id.share_presently);
      if (sharePresently == null) {
        id = R.id.share_presently;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      return new FragmentMilestoneDialogBinding((ConstraintLayout) rootView, body, close, numEntries,
          ratePresently, sharePresently, textView2, view);
    }
    // Resolves the stored id to its resource name for the message, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
