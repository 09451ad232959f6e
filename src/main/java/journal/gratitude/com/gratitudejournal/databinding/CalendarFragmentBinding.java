/*
 * Binds the calendar layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's contents to parent, and bind
 * then treats parent itself as the root, looking up four required children and failing on the
 * first that is absent.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import journal.gratitude.com.gratitudejournal.R;

public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, so no layout class is
   * assumed or cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final TextView random;

  private CalendarFragmentBinding(@NonNull View rootView, @NonNull TextView closeButton,
      @NonNull CompactCalendarView compactcalendarView, @NonNull TextView monthYear,
      @NonNull TextView random) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.compactcalendarView = compactcalendarView;
    this.monthYear = monthYear;
    this.random = random;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Here parent is required, and a null fails at once with the argument's name instead of
    // reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the views become parent's
    // children and bind(parent) can find them.
    inflater.inflate(R.layout.calendar_fragment, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are absent the message names only the first,
    // for example close_button ahead of random.
    missingId: {
      TextView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        id = R.id.close_button;
        break missingId;
      }
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView,
          R.id.compactcalendar_view);
      if (compactcalendarView == null) {
        id = R.id.compactcalendar_view;
        break missingId;
      }
      TextView monthYear = ViewBindings.findChildViewById(rootView, R.id.month_year);
      if (monthYear == null) {
        id = R.id.month_year;
        break missingId;
      }
      TextView random = ViewBindings.findChildViewById(rootView, R.id.random);
      if (random == null) {
        id = R.id.random;
        break missingId;
      }
      return new CalendarFragmentBinding(rootView, closeButton, compactcalendarView, monthYear,
          random);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
