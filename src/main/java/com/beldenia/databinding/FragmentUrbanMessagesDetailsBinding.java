/*
 * Binds the message details layout that MessageItemBinder fills: a NestedScrollView root holding
 * title and value text views for code, submit time, flow status, subject group, subject and area,
 * five dividers, a guideline and the followupBtn and submitCommentBtn buttons. bind looks up all
 * twenty child views in alphabetical order of their names and builds the binding only when each
 * one is present; the first absent view in that order is named in a NullPointerException. The root
 * is cast to NestedScrollView, so a layout with another root type throws ClassCastException.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_urban_messages_details}. */
public final class FragmentUrbanMessagesDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Title views are never written by MessageItemBinder; only their paired value views change with
   * each message.
   */
  @NonNull
  public final AppCompatTextView areaNameTitleTv;

  /**
   * MessageItemBinder sets this to the region and area names joined with " - ", leaving out
   * whichever is null.
   */
  @NonNull
  public final AppCompatTextView areaNameTv;

  /**
   * The five dividers must all exist for bind to succeed, even though MessageItemBinder leaves
   * them untouched.
   */
  @NonNull
  public final AppCompatImageView fifthDivider;

  @NonNull
  public final AppCompatImageView firstDivider;

  @NonNull
  public final AppCompatTextView flowstatusnameTitleTv;

  /**
   * Receives FlowStatusName of the shown message from MessageItemBinder.
   */
  @NonNull
  public final AppCompatTextView flowstatusnameTv;

  @NonNull
  public final AppCompatButton followupBtn;

  @NonNull
  public final AppCompatImageView fourthDivider;

  /**
   * Looked up and required like the visible views, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView messageCodeTitleTv;

  /**
   * Receives the message Code converted with toString by MessageItemBinder.
   */
  @NonNull
  public final AppCompatTextView messageCodeTv;

  @NonNull
  public final AppCompatTextView messageSubmitTimeSolarTitleTv;

  /**
   * Receives SubmitDateTime unchanged from MessageItemBinder.
   */
  @NonNull
  public final AppCompatTextView messageSubmitTimeSolarTv;

  @NonNull
  public final AppCompatImageView secondDivider;

  @NonNull
  public final AppCompatTextView subjectGroupNameTitleTv;

  /**
   * Receives SubjectGroupName from MessageItemBinder.
   */
  @NonNull
  public final AppCompatTextView subjectGroupNameTv;

  @NonNull
  public final AppCompatTextView subjectNameTitleTv;

  /**
   * Receives SubjectName from MessageItemBinder.
   */
  @NonNull
  public final AppCompatTextView subjectNameTv;

  @NonNull
  public final AppCompatButton submitCommentBtn;

  @NonNull
  public final AppCompatImageView thirdDivider;

  /**
   * Public and unchecked: the root and twenty views are assigned as given, so a caller building it
   * directly must pass views from the same layout in this parameter order.
   */
  public FragmentUrbanMessagesDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView areaNameTitleTv,
      @NonNull AppCompatTextView areaNameTv,
      @NonNull AppCompatImageView fifthDivider,
      @NonNull AppCompatImageView firstDivider,
      @NonNull AppCompatTextView flowstatusnameTitleTv,
      @NonNull AppCompatTextView flowstatusnameTv,
      @NonNull AppCompatButton followupBtn,
      @NonNull AppCompatImageView fourthDivider,
      @NonNull Guideline guideline,
      @NonNull AppCompatTextView messageCodeTitleTv,
      @NonNull AppCompatTextView messageCodeTv,
      @NonNull AppCompatTextView messageSubmitTimeSolarTitleTv,
      @NonNull AppCompatTextView messageSubmitTimeSolarTv,
      @NonNull AppCompatImageView secondDivider,
      @NonNull AppCompatTextView subjectGroupNameTitleTv,
      @NonNull AppCompatTextView subjectGroupNameTv,
      @NonNull AppCompatTextView subjectNameTitleTv,
      @NonNull AppCompatTextView subjectNameTv,
      @NonNull AppCompatButton submitCommentBtn,
      @NonNull AppCompatImageView thirdDivider) {
    this.rootView = rootView;
    this.areaNameTitleTv = areaNameTitleTv;
    this.areaNameTv = areaNameTv;
    this.fifthDivider = fifthDivider;
    this.firstDivider = firstDivider;
    this.flowstatusnameTitleTv = flowstatusnameTitleTv;
    this.flowstatusnameTv = flowstatusnameTv;
    this.followupBtn = followupBtn;
    this.fourthDivider = fourthDivider;
    this.guideline = guideline;
    this.messageCodeTitleTv = messageCodeTitleTv;
    this.messageCodeTv = messageCodeTv;
    this.messageSubmitTimeSolarTitleTv = messageSubmitTimeSolarTitleTv;
    this.messageSubmitTimeSolarTv = messageSubmitTimeSolarTv;
    this.secondDivider = secondDivider;
    this.subjectGroupNameTitleTv = subjectGroupNameTitleTv;
    this.subjectGroupNameTv = subjectGroupNameTv;
    this.subjectNameTitleTv = subjectNameTitleTv;
    this.subjectNameTv = subjectNameTv;
    this.submitCommentBtn = submitCommentBtn;
    this.thirdDivider = thirdDivider;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrbanMessagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrbanMessagesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params during inflation; the root is attached below solely for
    // attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_urban_messages_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checking happens in bind, so inflate adds only the optional attach step.
    return bind(root);
  }

  @NonNull
  public static FragmentUrbanMessagesDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step sets id before its lookup, so a null result lets the break leave id naming that
    // view; with the first five found and flowstatusnameTv absent, the exception names
    // flowstatusnameTv and the remaining fourteen views are not searched.
    missingId: {
      id = R.id.areaNameTitleTv;
      AppCompatTextView areaNameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (areaNameTitleTv == null) {
        break missingId;
      }

      id = R.id.areaNameTv;
      AppCompatTextView areaNameTv = ViewFinder.findChildViewById(id, rootView);
      if (areaNameTv == null) {
        break missingId;
      }

      id = R.id.fifthDivider;
      AppCompatImageView fifthDivider = ViewFinder.findChildViewById(id, rootView);
      if (fifthDivider == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      AppCompatImageView firstDivider = ViewFinder.findChildViewById(id, rootView);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.flowstatusnameTitleTv;
      AppCompatTextView flowstatusnameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (flowstatusnameTitleTv == null) {
        break missingId;
      }

      id = R.id.flowstatusnameTv;
      AppCompatTextView flowstatusnameTv = ViewFinder.findChildViewById(id, rootView);
      if (flowstatusnameTv == null) {
        break missingId;
      }

      id = R.id.followupBtn;
      AppCompatButton followupBtn = ViewFinder.findChildViewById(id, rootView);
      if (followupBtn == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      AppCompatImageView fourthDivider = ViewFinder.findChildViewById(id, rootView);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.messageCodeTitleTv;
      AppCompatTextView messageCodeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (messageCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.messageCodeTv;
      AppCompatTextView messageCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (messageCodeTv == null) {
        break missingId;
      }

      id = R.id.messageSubmitTimeSolarTitleTv;
      AppCompatTextView messageSubmitTimeSolarTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (messageSubmitTimeSolarTitleTv == null) {
        break missingId;
      }

      id = R.id.messageSubmitTimeSolarTv;
      AppCompatTextView messageSubmitTimeSolarTv = ViewFinder.findChildViewById(id, rootView);
      if (messageSubmitTimeSolarTv == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      AppCompatImageView secondDivider = ViewFinder.findChildViewById(id, rootView);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.subjectGroupNameTitleTv;
      AppCompatTextView subjectGroupNameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectGroupNameTitleTv == null) {
        break missingId;
      }

      id = R.id.subjectGroupNameTv;
      AppCompatTextView subjectGroupNameTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectGroupNameTv == null) {
        break missingId;
      }

      id = R.id.subjectNameTitleTv;
      AppCompatTextView subjectNameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectNameTitleTv == null) {
        break missingId;
      }

      id = R.id.subjectNameTv;
      AppCompatTextView subjectNameTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.submitCommentBtn;
      AppCompatButton submitCommentBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitCommentBtn == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      AppCompatImageView thirdDivider = ViewFinder.findChildViewById(id, rootView);
      if (thirdDivider == null) {
        break missingId;
      }

      // Arguments follow the alphabetical constructor order; many share a type (twelve text views,
      // five image views, two buttons), so a swap within one type would compile yet bind the wrong
      // view.
      return new FragmentUrbanMessagesDetailsBinding((NestedScrollView) rootView, areaNameTitleTv, areaNameTv, fifthDivider, firstDivider, flowstatusnameTitleTv, flowstatusnameTv, followupBtn, fourthDivider, guideline, messageCodeTitleTv, messageCodeTv, messageSubmitTimeSolarTitleTv, messageSubmitTimeSolarTv, secondDivider, subjectGroupNameTitleTv, subjectGroupNameTv, subjectNameTitleTv, subjectNameTv, submitCommentBtn, thirdDivider);
    }
    // Only reached through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
