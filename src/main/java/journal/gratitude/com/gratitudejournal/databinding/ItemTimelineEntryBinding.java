/*
 * Gives typed access to the views of the item_timeline_entry layout. Both inflate overloads hand
 * the new view to bind, which resolves each required child by ID and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing ID. The root
 * is cast to ConstraintLayout and is exposed twice, through getRoot and through the entryContainer
 * field.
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

public final class ItemTimelineEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ConstraintLayout entryContainer;

  @NonNull
  public final View tailCircle;

  @NonNull
  public final View timelineCircle;

  @NonNull
  public final View timelineCircleFilled;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final View timelineLine;

  private ItemTimelineEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView emptyState,
      @NonNull ConstraintLayout entryContainer, @NonNull View tailCircle,
      @NonNull View timelineCircle, @NonNull View timelineCircleFilled,
      @NonNull ImageView timelineIcon, @NonNull View timelineLine) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.emptyState = emptyState;
    this.entryContainer = entryContainer;
    this.tailCircle = tailCircle;
    this.timelineCircle = timelineCircle;
    this.timelineCircleFilled = timelineCircleFilled;
    this.timelineIcon = timelineIcon;
    this.timelineLine = timelineLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent adds it below, which
    // requires a non-null parent, while the one-argument overload passes null and false so the
    // view stays detached.
    View root = inflater.inflate(R.layout.item_timeline_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEntryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the child that was
    // absent.
    int id;
    // The first missing child ends the block early. For example, if empty_state is absent, content
    // and date have been found, id is R.id.empty_state, and the remaining lookups are skipped.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // The root itself serves as entryContainer, so it needs no lookup or null check and can
      // never be the ID reported as missing. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout entryContainer = (ConstraintLayout) rootView;

      id = R.id.tail_circle;
      View tailCircle = ViewBindings.findChildViewById(rootView, id);
      if (tailCircle == null) {
        break missingId;
      }

      id = R.id.timeline_circle;
      View timelineCircle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCircle == null) {
        break missingId;
      }

      id = R.id.timeline_circle_filled;
      View timelineCircleFilled = ViewBindings.findChildViewById(rootView, id);
      if (timelineCircleFilled == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.timeline_line;
      View timelineLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine == null) {
        break missingId;
      }

      return new ItemTimelineEntryBinding((ConstraintLayout) rootView, content, date, emptyState,
          entryContainer, tailCircle, timelineCircle, timelineCircleFilled, timelineIcon,
          timelineLine);
    }
    // Only reached through a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
