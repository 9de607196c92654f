/*
 * Binds the fragment_login layout, whose root is a ScrollView, to typed fields. They are a
 * MaterialButton btnLogin, a TextInputEditText etCnic, four separate EditText fields etPin1 to
 * etPin4, an ImageView ivLogo, a ProgressBar and a TextView tvFooter. Both inflate overloads end
 * in bind. bind finds the nine children in declaration order and returns an instance only when
 * every one is present; otherwise it throws with the first missing id.
 */
package com.garvetra.generalpublicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvetra.generalpublicapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText etCnic;

  /**
   * etPin1 to etPin4 are four independent references, with no array or shared container in this
   * class, so each one must be read or changed on its own.
   */
  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvFooter;

  /**
   * Private, so every instance comes from bind after all nine children were found.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText etCnic, @NonNull EditText etPin1, @NonNull EditText etPin2,
      @NonNull EditText etPin3, @NonNull EditText etPin4, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progress, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCnic = etCnic;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView below, never by the inflater. It throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. For example, if etPin3 is absent, then btnLogin, etCnic,
    // etPin1 and etPin2 were found, id is R.id.etPin3, and etPin4, ivLogo, progress and tvFooter
    // are never searched.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCnic;
      TextInputEditText etCnic = ViewBindings.findChildViewById(rootView, id);
      if (etCnic == null) {
        break missingId;
      }

      id = R.id.etPin1;
      // Any EditText subclass under this id is accepted, including a TextInputEditText. A widget
      // that is not an EditText throws ClassCastException at this assignment.
      EditText etPin1 = ViewBindings.findChildViewById(rootView, id);
      if (etPin1 == null) {
        break missingId;
      }

      id = R.id.etPin2;
      EditText etPin2 = ViewBindings.findChildViewById(rootView, id);
      if (etPin2 == null) {
        break missingId;
      }

      id = R.id.etPin3;
      EditText etPin3 = ViewBindings.findChildViewById(rootView, id);
      if (etPin3 == null) {
        break missingId;
      }

      id = R.id.etPin4;
      EditText etPin4 = ViewBindings.findChildViewById(rootView, id);
      if (etPin4 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ScrollView, even though all
      // nine children were found.
      return new FragmentLoginBinding((ScrollView) rootView, btnLogin, etCnic, etPin1, etPin2,
          etPin3, etPin4, ivLogo, progress, tvFooter);
    }
    // id holds the id that failed, so the full resource name in the message identifies the single
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
