/*
 * Binds the settings layout, whose ScrollView root holds btnChangePin, progressBar and twelve
 * EditTexts in three sets of four named etOld, etNew and etConfirm with suffixes 1 to 4. An
 * instance comes either from inflate, which inflates R.layout.fragment_settings and calls bind, or
 * from bind on an existing root. bind checks the fourteen views one by one and throws on the first
 * missing ID; otherwise it passes all of them, with the root cast to ScrollView, to the private
 * constructor. Each field is final and set once, so a binding never changes which view it points
 * to, and binding a new root needs a new call to bind.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * This is the root given to bind; getRoot returns it so a caller can place or return the whole
   * layout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnChangePin;

  @NonNull
  public final EditText etConfirm1;

  @NonNull
  public final EditText etConfirm2;

  @NonNull
  public final EditText etConfirm3;

  @NonNull
  public final EditText etConfirm4;

  @NonNull
  public final EditText etNew1;

  @NonNull
  public final EditText etNew2;

  @NonNull
  public final EditText etNew3;

  @NonNull
  public final EditText etNew4;

  @NonNull
  public final EditText etOld1;

  @NonNull
  public final EditText etOld2;

  @NonNull
  public final EditText etOld3;

  @NonNull
  public final EditText etOld4;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The arguments follow the order of the lookups in bind, and bind is the only caller.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnChangePin, @NonNull EditText etConfirm1,
      @NonNull EditText etConfirm2, @NonNull EditText etConfirm3, @NonNull EditText etConfirm4,
      @NonNull EditText etNew1, @NonNull EditText etNew2, @NonNull EditText etNew3,
      @NonNull EditText etNew4, @NonNull EditText etOld1, @NonNull EditText etOld2,
      @NonNull EditText etOld3, @NonNull EditText etOld4, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnChangePin = btnChangePin;
    this.etConfirm1 = etConfirm1;
    this.etConfirm2 = etConfirm2;
    this.etConfirm3 = etConfirm3;
    this.etConfirm4 = etConfirm4;
    this.etNew1 = etNew1;
    this.etNew2 = etNew2;
    this.etNew3 = etNew3;
    this.etNew4 = etNew4;
    this.etOld1 = etOld1;
    this.etOld2 = etOld2;
    this.etOld3 = etOld3;
    this.etOld4 = etOld4;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflating with no parent and no attach, so the caller must add getRoot to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's root; here parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: btnChangePin, etConfirm1 to 4, etNew1 to 4, etOld1 to 4,
    // then progressBar. id is reassigned before each one, so if etNew3 is the only missing view,
    // seven lookups succeed and the break leaves id equal to R.id.etNew3.
    missingId: {
      id = R.id.btnChangePin;
      // The lookup result is cast to the declared type at this assignment, so a view with this ID
      // but a different class fails with ClassCastException rather than reaching the null check.
      MaterialButton btnChangePin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePin == null) {
        break missingId;
      }

      id = R.id.etConfirm1;
      EditText etConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm1 == null) {
        break missingId;
      }

      id = R.id.etConfirm2;
      EditText etConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm2 == null) {
        break missingId;
      }

      id = R.id.etConfirm3;
      EditText etConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm3 == null) {
        break missingId;
      }

      id = R.id.etConfirm4;
      EditText etConfirm4 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm4 == null) {
        break missingId;
      }

      id = R.id.etNew1;
      EditText etNew1 = ViewBindings.findChildViewById(rootView, id);
      if (etNew1 == null) {
        break missingId;
      }

      id = R.id.etNew2;
      EditText etNew2 = ViewBindings.findChildViewById(rootView, id);
      if (etNew2 == null) {
        break missingId;
      }

      id = R.id.etNew3;
      EditText etNew3 = ViewBindings.findChildViewById(rootView, id);
      if (etNew3 == null) {
        break missingId;
      }

      id = R.id.etNew4;
      EditText etNew4 = ViewBindings.findChildViewById(rootView, id);
      if (etNew4 == null) {
        break missingId;
      }

      id = R.id.etOld1;
      EditText etOld1 = ViewBindings.findChildViewById(rootView, id);
      if (etOld1 == null) {
        break missingId;
      }

      id = R.id.etOld2;
      EditText etOld2 = ViewBindings.findChildViewById(rootView, id);
      if (etOld2 == null) {
        break missingId;
      }

      id = R.id.etOld3;
      EditText etOld3 = ViewBindings.findChildViewById(rootView, id);
      if (etOld3 == null) {
        break missingId;
      }

      id = R.id.etOld4;
      EditText etOld4 = ViewBindings.findChildViewById(rootView, id);
      if (etOld4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ScrollView cast is the last check, so a layout whose root is another type throws
      // ClassCastException only after all fourteen lookups pass.
      return new FragmentSettingsBinding((ScrollView) rootView, btnChangePin, etConfirm1, etConfirm2,
          etConfirm3, etConfirm4, etNew1, etNew2, etNew3, etNew4, etOld1, etOld2, etOld3, etOld4,
          progressBar);
    }
    // This runs only after a break. getResourceName turns the int ID into a readable name, such as
    // com.garvetra.generalpublicapp:id/etOld2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
