/*
 * Gives typed access to the views of the timeline_fragment layout, including an EntryCalendarView
 * and a RecyclerView. Both inflate overloads hand the new view to bind, which resolves each
 * required child by ID in order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root is cast to ConstraintLayout and is
 * also exposed as the container field.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import journal.gratitude.com.gratitudejournal.R;
import journal.gratitude.com.gratitudejournal.ui.calendar.EntryCalendarView;

public final class TimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton calFab;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EntryCalendarView entryCalendar;

  @NonNull
  public final ImageView overflowButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final View toolbarBackground;

  private TimelineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton calFab, @NonNull ConstraintLayout container,
      @NonNull EntryCalendarView entryCalendar, @NonNull ImageView overflowButton,
      @NonNull ImageView searchIcon, @NonNull RecyclerView timelineRecyclerView,
      @NonNull ImageView title, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.calFab = calFab;
    this.container = container;
    this.entryCalendar = entryCalendar;
    this.overflowButton = overflowButton;
    this.searchIcon = searchIcon;
    this.timelineRecyclerView = timelineRecyclerView;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment, if asked for, happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFragmentBinding bind(@NonNull View rootView) {
    // After a break, id still names the child whose lookup returned null.
    int id;
    missingId: {
      id = R.id.cal_fab;
      FloatingActionButton calFab = ViewBindings.findChildViewById(rootView, id);
      if (calFab == null) {
        break missingId;
      }

      // The root is reused as container, so this step needs no lookup and never changes id. If
      // cal_fab was found, a missing entry_calendar is the next possible failure.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.entry_calendar;
      // The assignment casts to EntryCalendarView, so a view with this ID of another type throws
      // ClassCastException instead of reaching the missing-ID message.
      EntryCalendarView entryCalendar = ViewBindings.findChildViewById(rootView, id);
      if (entryCalendar == null) {
        break missingId;
      }

      id = R.id.overflow_button;
      ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.timeline_recycler_view;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Here the title ID is bound as an ImageView, while search_fragment binds the same ID as a
      // TextView. This works because each lookup searches only inside its own root.
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new TimelineFragmentBinding((ConstraintLayout) rootView, calFab, container,
          entryCalendar, overflowButton, searchIcon, timelineRecyclerView, title,
          toolbarBackground);
    }
    // Only reached through a break; getResourceName converts the failing ID into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
