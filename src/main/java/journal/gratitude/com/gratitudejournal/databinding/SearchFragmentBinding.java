/*
 * Gives typed access to the views of the search_fragment layout: a text field, a results
 * RecyclerView, and the icons and labels around them. Both inflate overloads pass the new view to
 * bind, which checks each required child by ID in order and throws a NullPointerException naming
 * the first one absent. The root is cast to ConstraintLayout and doubles as searchContainer, so
 * getRoot and that field return the same view.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import journal.gratitude.com.gratitudejournal.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView title;

  private SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView noResults, @NonNull ImageView noResultsIcon,
      @NonNull ConstraintLayout searchContainer, @NonNull ImageView searchIcon,
      @NonNull RecyclerView searchResults, @NonNull EditText searchText, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.noResults = noResults;
    this.noResultsIcon = noResultsIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchResults = searchResults;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the view is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup so the message after a break names the missing child.
    int id;
    // Lookups stop at the first null. For example, with search_icon absent, id is R.id.search_icon
    // and search_results, search_text and title are not checked.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.no_results_icon;
      ImageView noResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIcon == null) {
        break missingId;
      }

      // The root itself becomes searchContainer, so no lookup or null check is needed and this
      // step never sets id.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_results;
      // The generic lookup casts to the declared type on assignment. A view with this ID that is
      // not a RecyclerView therefore throws ClassCastException rather than taking the missing-ID
      // path.
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchFragmentBinding((ConstraintLayout) rootView, backIcon, noResults,
          noResultsIcon, searchContainer, searchIcon, searchResults, searchText, title);
    }
    // Only reached through a break; id still holds the failing lookup, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
