/*
 * Binds one milestone item layout: inflate builds it, optionally inside a parent, and bind
 * resolves five required children, two of them plain Views, under the ConstraintLayout root. Each
 * call builds a new binding, so an instance describes one inflated tree and keeps no shared state.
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

public final class ItemMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysOfGratitude;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView number;

  /**
   * Plain View, so the lookup needs only the id, not a particular widget type.
   */
  @NonNull
  public final View timelineCircle;

  @NonNull
  public final View timelineLine;

  private ItemMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysOfGratitude, @NonNull ImageView imageView, @NonNull TextView number,
      @NonNull View timelineCircle, @NonNull View timelineLine) {
    this.rootView = rootView;
    this.daysOfGratitude = daysOfGratitude;
    this.imageView = imageView;
    this.number = number;
    this.timelineCircle = timelineCircle;
    this.timelineLine = timelineLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_milestone, parent, false);
    // Attaching calls parent directly, so true with a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id; for example, a tree with only days_of_gratitude and
    // imageView fails at number, and the timeline views are never looked up.
    missingId: {
      TextView daysOfGratitude = ViewBindings.findChildViewById(rootView, R.id.days_of_gratitude);
      if (daysOfGratitude == null) {
        id = R.id.days_of_gratitude;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }
      View timelineCircle = ViewBindings.findChildViewById(rootView, R.id.timeline_circle);
      if (timelineCircle == null) {
        id = R.id.timeline_circle;
        break missingId;
      }
      View timelineLine = ViewBindings.findChildViewById(rootView, R.id.timeline_line);
      if (timelineLine == null) {
        id = R.id.timeline_line;
        break missingId;
      }
      // The root cast here fails with ClassCastException if the root is not a ConstraintLayout,
      // and only after all five children are found.
      return new ItemMilestoneBinding((ConstraintLayout) rootView, daysOfGratitude, imageView,
          number, timelineCircle, timelineLine);
    }
    // The resources come from the root view, so the name is resolved against that view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
