/*
 * Binds one search result item: inflate builds the layout, and bind finds the content, day, month
 * and year text views, with the root doubling as searchResultContainer. A missing child stops
 * binding with a NullPointerException naming it, so a returned instance has every child found.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import journal.gratitude.com.gratitudejournal.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  /**
   * The same object as rootView, set by casting the root.
   */
  @NonNull
  public final ConstraintLayout searchResultContainer;

  @NonNull
  public final TextView year;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView day, @NonNull TextView month,
      @NonNull ConstraintLayout searchResultContainer, @NonNull TextView year) {
    this.rootView = rootView;
    this.content = content;
    this.day = day;
    this.month = month;
    this.searchResultContainer = searchResultContainer;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout params; attaching is then
    // done explicitly so it can be skipped.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as content, day, month, year; for example, a layout lacking both month and
    // year reports month.
    missingId: {
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      TextView day = ViewBindings.findChildViewById(rootView, R.id.day);
      if (day == null) {
        id = R.id.day;
        break missingId;
      }
      TextView month = ViewBindings.findChildViewById(rootView, R.id.month);
      if (month == null) {
        id = R.id.month;
        break missingId;
      }
      // This cast runs before the year lookup, so a non-ConstraintLayout root fails here with
      // ClassCastException even if year is also absent.
      ConstraintLayout searchResultContainer = (ConstraintLayout) rootView;

      TextView year = ViewBindings.findChildViewById(rootView, R.id.year);
      if (year == null) {
        id = R.id.year;
        break missingId;
      }
      return new ItemSearchResultBinding((ConstraintLayout) rootView, content, day, month,
          searchResultContainer, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
