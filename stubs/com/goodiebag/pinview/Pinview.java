// Stand-in for com.goodiebag:pinview (Pinview, not served by the registries here): a row of
// one-character boxes. Typing a character moves to the next box; when every box holds one, the
// listener hears onDataEntered(pinview, true). getValue() gives back what was typed.
// The box count comes from setPinLength or a "pinLength" attribute (default 4).
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
  public interface PinViewEventListener {
    void onDataEntered(Pinview pinview, boolean fromUser);
  }

  private final List<EditText> boxes = new ArrayList<>();
  private PinViewEventListener listener;
  private boolean settingValue;

  public Pinview(Context context) {
    this(context, null);
  }

  public Pinview(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    setLayoutDirection(LAYOUT_DIRECTION_LTR);
    int length = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "pinLength", 4);
    setPinLength(length);
  }

  public void setPinLength(int length) {
    removeAllViews();
    boxes.clear();
    for (int i = 0; i < length; i++) {
      final EditText box = new EditText(getContext());
      box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
      box.setInputType(InputType.TYPE_CLASS_NUMBER);
      box.setGravity(Gravity.CENTER);
      box.setMinEms(1);
      final int index = i;
      box.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        public void afterTextChanged(Editable s) {
          if (settingValue || s.length() == 0) return;
          if (index + 1 < boxes.size()) boxes.get(index + 1).requestFocus();
          if (getValue().length() == boxes.size() && listener != null) listener.onDataEntered(Pinview.this, true);
        }
      });
      boxes.add(box);
      addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }

  public int getPinLength() { return boxes.size(); }

  /** The characters typed so far, box by box. */
  public String getValue() {
    StringBuilder value = new StringBuilder();
    for (EditText box : boxes) value.append(box.getText());
    return value.toString();
  }

  /** Fills the boxes from the start; a full value is reported with fromUser = false. */
  public void setValue(String value) {
    settingValue = true;
    for (int i = 0; i < boxes.size(); i++) {
      boxes.get(i).setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
    }
    settingValue = false;
    if (getValue().length() == boxes.size() && listener != null) listener.onDataEntered(this, false);
  }

  public void setPinViewEventListener(PinViewEventListener listener) { this.listener = listener; }

  /** Focus goes to the first empty box (the last one when all are filled). */
  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    for (EditText box : boxes) {
      if (box.getText().length() == 0) return box.requestFocus();
    }
    return boxes.isEmpty() ? super.requestFocus(direction, previouslyFocusedRect) : boxes.get(boxes.size() - 1).requestFocus();
  }
}
