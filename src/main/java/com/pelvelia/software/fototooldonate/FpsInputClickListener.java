/*
 * Positive-button handler for the frames-per-second dialog, installed by ValueDialogShowListener.
 * It reads the holder's input field and accepts only integers from 2 to 120. An accepted value is
 * shown in the ValorFPS view and stored in owner.framesPerSecond before recalculate runs. The
 * handler then hides the keyboard and dismisses the dialog. Any other input shows a toast and
 * leaves the dialog open for correction.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class FpsInputClickListener implements View.OnClickListener{
     final ValueDialogShowListener holder;
FpsInputClickListener(ValueDialogShowListener holder){
    this.holder=holder;
}
    @Override
    public void onClick(View v) {
        // Empty text and a lone "." are rejected before parsing; other non-integers, such as
        // "2.5", throw inside parseInt.
        if (!holder.input.getText().toString().equals("")
                && !holder.input.getText().toString().equals(".")) {
            int valorIntroducido;
            try {
                valorIntroducido = Integer.parseInt(holder.input.getText()
                        .toString());
            } catch (NumberFormatException e) {
                // Too long for an int: 0 is out of range, so it gets the invalid-value toast.
                valorIntroducido = 0;
            }
            // The lower bound is exclusive and the upper inclusive: 1 is rejected, 2 and 120 are
            // accepted, 121 is rejected.
            if (valorIntroducido > 1 && valorIntroducido <= 120) {

                ((TextView) holder.owner.getActivity().findViewById(R.id.ValorFPS))
                        .setText(Integer.toString(valorIntroducido));
                holder.owner.framesPerSecond = valorIntroducido;
                // framesPerSecond is assigned first so that recalculate works with the new value.
                holder.owner.recalculate();
                InputMethodManager imm = (InputMethodManager) holder.owner.getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(holder.input.getWindowToken(), 0);
                // The dialog is dismissed only on success; the failure paths return with it still
                // showing.
                holder.dialog.dismiss();
            } else {
                Toast.makeText(holder.owner.getActivity(),
                        R.string.ValorInvalido, Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(holder.owner.getActivity(),
                    R.string.ValorInvalido, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
