/*
 * Computes flash exposure from a guide number, ISO and a flash power fraction, solving either
 * aperture from distance or distance from aperture, as chosen by a switch in the host activity.
 * onCreateView loads the stored profile, builds one radio button per power level and wires the
 * rows that open entry dialogs. The ISO confirm handler and the power listener write into the
 * shared fields, call recalculateExposure and then saveSettings. loadSettings must run before the
 * power buttons are built, because selectedPower picks which button starts checked.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

public class FlashCalculatorFragment extends Fragment {

    /**
     * Layout inflated in onCreateView; every method that finds views through it needs onCreateView
     * to have run first.
     */
    View rootView;

    /**
     * Profile values filled by loadSettings from the stored power profile; presetId and
     * profileName are read but saveSettings does not write them back.
     */
    int presetId = 0;
    String profileName = "";
    int guideNumber = 30;
    int iso = 100;
    double distance = 30;
    double aperture = 1.0;
    /**
     * Index of the checked power button, which is also that button's view id, because
     * populatePowerButtons gives each button its index as id.
     */
    int selectedPower = 0;

    /**
     * Takes the checked power button, scales the guide-number formula by the square root of that
     * power fraction and writes a new aperture or distance. Example: guide number 30, ISO 400,
     * distance 3 and power 1/4 give 30 × 2 / 3 = 20, times 0.5 = 10, shown as "f 10.0".
     */
    final void recalculateExposure() {

        /**
         * La distancia está en metros.
         */

        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.PotenciasRadio);
        int RadioSeleccionado = radioGroup.getCheckedRadioButtonId();

        Double calculo = 1.0;
        // Ids equal indices, so id n selects fraction 1/2^n, from full power at 0 to 1/256 at 8;
        // any other id, including -1 when nothing is checked, leaves the factor at 1.0.
        switch(RadioSeleccionado) {
            /**
             * Raíz cuadrada de la fracción de potencia del flash (1:1 a 1:256).
             */
            case 0: calculo = (Math.sqrt(1));
                        break;
            case 1: calculo = (Math.sqrt(0.5));
                        break;
            case 2: calculo = (Math.sqrt(0.25));
                        break;
            case 3: calculo = (Math.sqrt(0.125));
                        break;
            case 4: calculo = (Math.sqrt(0.0625));
                        break;
            case 5: calculo = (Math.sqrt(0.03125));
                        break;
            case 6: calculo = (Math.sqrt(0.015625));
                        break;
            case 7: calculo = (Math.sqrt(0.0078125));
                        break;
            case 8: calculo = (Math.sqrt(0.00390625));
                        break;
        }

        Switch switchcalculo = (Switch) getActivity().findViewById(R.id.SwitchCalculo);
        // Unchecked keeps distance fixed and solves aperture; checked keeps aperture fixed and
        // solves distance. Only the solved field and its text view change.
        if(switchcalculo.isChecked() == false) {    //Modo calculo Abertura
            aperture = (guideNumber * Math.sqrt(iso / 100.0)) / distance;
            aperture = aperture * calculo;
            aperture = TimeFormatUtils.roundToTenths(aperture);  //Décimas

            TextView ValorApertura = (TextView) getActivity().findViewById(R.id.ValorApertura);
            ValorApertura.setText("f " + aperture);
        } else {    //Modo calculo Distancia
            // Example: guide number 30, ISO 100, aperture 5.6 and full power give 30 / 5.6 ≈ 5.357
            // before rounding.
            distance = (guideNumber * Math.sqrt(iso / 100.0)) / aperture;
            distance = distance * calculo;
            distance = TimeFormatUtils.roundToHundredths(distance);  //Centésimas

            TextView ValorDistancia = (TextView) getActivity().findViewById(R.id.ValorDistancia);
            ValorDistancia.setText(distance + " m.");
        }
    }

    /**
     * Reads the first row of the power profile; columns 0 to 6 are, in order, id, name, guide
     * number, ISO, distance, aperture and selected power, each read with getString and parsed, so
     * the row must exist and hold numeric text.
     */
    private void loadSettings() {
        CameraDatabase db = new CameraDatabase(getActivity());
        Cursor cursor = db.queryPowerProfile();
        cursor.moveToFirst();
        presetId = Integer.parseInt(cursor.getString(0));
        profileName = cursor.getString(1);
        guideNumber = Integer.parseInt(cursor.getString(2));
        iso = Integer.parseInt(cursor.getString(3));
        distance = Double.parseDouble(cursor.getString(4));
        aperture = Double.parseDouble(cursor.getString(5));
        selectedPower = Integer.parseInt(cursor.getString(6));
        cursor.close();
    }

    @SuppressWarnings("WeakerAccess")
    final void saveSettings() {
        CameraDatabase db = new CameraDatabase(getActivity());
        // Passes only the five values the calculator changes, in this order.
        db.updatePowerProfile(guideNumber, iso, distance, aperture, selectedPower);
    }

    /**
     * Rebuilds the power radio group with one inflated button per label from getPowers(0), each
     * given its index as id, and checks the one at selectedPower.
     */
    private void populatePowerButtons() {
        CameraDatabase db = new CameraDatabase(getActivity());
        Object[] potencias = db.getPowers(0).toArray();
        ListasBotonesGrandes listasbotonesgrandes = (ListasBotonesGrandes) rootView.findViewById(R.id.PotenciasRadio);

        // Clearing old children first means a repeat call does not add a second set of buttons.
        listasbotonesgrandes.removeAllViews();

        for (int i = 0; i < potencias.length; i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_plantilla, null);
            button.setText((String) potencias[i]);
            // Ids start at 0 so the checked id can serve directly as selectedPower and in the
            // switch of recalculateExposure.
            button.setId(i);
            if (i == selectedPower) {
                button.setChecked(true);
            }
            listasbotonesgrandes.addView(button);
            listasbotonesgrandes.refreshButtons();
        }
    }

    /**
     * Registers a ScrollToCheckedListener on the radio group's view tree, to be called on its
     * global layout passes, once the buttons have been measured and placed.
     */
    private void setupLayoutListener() {
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.PotenciasRadio);
        ViewTreeObserver vto = radioGroup.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ScrollToCheckedListener(this));
    }

    /**
     * Scrolls the horizontal strip by the checked button's centre minus half the container width,
     * plus a fixed 800. Example: a button from 200 to 300 has centre 250; a 600-wide container
     * gives half 300, so the scroll x is 800 − 300 + 250 = 750. It needs a checked button and a
     * finished layout, since it reads view positions.
     */
    final void scrollToSelectedPower() {
        /**
         * Scroll al que esta seleccionado
        **/
        int PantallaActiva = 800;   //Se supone que va a ser siempre 800.

        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.PotenciasRadio);
        LinearLayout contenedor = (LinearLayout) rootView.findViewById(R.id.Potencia);
        int checkpos;

        checkpos = radioGroup.getCheckedRadioButtonId();
        RadioButton radioselecionado = (RadioButton) rootView.findViewById(checkpos);

        int RadioGroupPos = radioGroup.indexOfChild(radioselecionado);
        int DistanciaHorizontalIzquierda = radioselecionado.getLeft();  //Distancia izquierda desde el inicio de los botones
        int DistanciaHorizontalDerecha = radioselecionado.getRight(); //Distancia derecha desde el inicio de los botones
        int radioButtonWidth = radioselecionado.getWidth();
        int halfWidthPx = contenedor.getWidth() / 2;   //Con esto se estima la mitad del ancho del contenedor

        int buttonCentre = (DistanciaHorizontalIzquierda + DistanciaHorizontalDerecha) / 2;   //Con este cálculo se obtiene distancia media al botón
        HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(R.id.horiz);

        scrollView.scrollTo(PantallaActiva - halfWidthPx + buttonCentre, 0);
    }

    /**
     * Opens the guide number entry dialog; the builder's positive listener is a placeholder, the
     * show listener receives the dialog and field, and the cancel listener hides the keyboard
     * before cancelling.
     */
    public void showGuideNumberDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.numeroguia_personalizado, null, false);

        final EditText input = (EditText) v.findViewById(R.id.NGPersonalizado);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setTitle(R.string.NumeroGuia)
                .setPositiveButton(R.string.OK, new EmptyClickListenerC(this))
                .setNegativeButton(R.string.Cancelar, new DialogCancelKeyboardListenerB(this, input))
                .create();

        dialog.setOnShowListener(new NumberDialogShowListener(this, dialog, input));
        dialog.show();

        // Focus goes to the field and the keyboard is forced open after show so typing can start
        // at once; the cancel listeners close it again.
        input.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void showIsoDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.iso_personalizado, null, false);

        final EditText input = (EditText) v.findViewById(R.id.ISOPersonalizado);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setTitle(R.string.SelISO)
                .setPositiveButton(R.string.OK, new IsoDialogOkListener(this))
                .setNegativeButton(R.string.Cancelar, new DialogCancelKeyboardListenerC(this, input))
                .create();

        // IsoShowListener puts IsoConfirmListener on the OK button, so OK keeps the dialog open
        // until an ISO from 2 to 400000 is entered.
        dialog.setOnShowListener(new IsoShowListener(this, dialog, input));
        dialog.show();

        input.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void showDistanceDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.distancia_personalizada, null, false);

        final EditText input = (EditText) v.findViewById(R.id.DistanciaPersonalizada);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setTitle(R.string.SelDist)
                .setPositiveButton(R.string.OK, new EmptyClickListener(this))
                .setNegativeButton(R.string.Cancelar, new DistanceCancelListener(this, input))
                .create();

        // Same pattern as the other dialogs: the show listener gets the dialog and field, and
        // cancelling hides the keyboard.
        dialog.setOnShowListener(new DistanceDialogShowListener(this, dialog, input));
        dialog.show();

        input.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Muestra el diálogo para introducir manualmente el valor de apertura.
     **/
    public void showApertureDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.apertura_personalizada, null, false);

        final EditText input = (EditText) v.findViewById(R.id.AperturaPersonalizada);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setTitle(R.string.SelApert)
                .setPositiveButton(R.string.OK, new EmptyClickListenerB(this))
                .setNegativeButton(R.string.Cancelar, new DialogCancelKeyboardListener(this, input))
                .create();

        // The show listener is set before show so it runs when the dialog appears, once its
        // buttons exist.
        dialog.setOnShowListener(new ApertureDialogShowListener(this, dialog, input));
        dialog.show();

        input.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.a6_modoflash_fra_calc, container, false);

        // loadSettings must come first: populatePowerButtons checks the button at selectedPower,
        // and the text views below show the loaded values.
        loadSettings();
        populatePowerButtons();
        setupLayoutListener();

        TextView ValorNG = (TextView) rootView.findViewById(R.id.ValorNG);
        ValorNG.setText(Integer.toString(guideNumber));
        TextView ValorISO = (TextView) rootView.findViewById(R.id.ValorISO);
        ValorISO.setText(Integer.toString(iso));
        TextView ValorDistancia = (TextView) rootView.findViewById(R.id.ValorDistancia);
        ValorDistancia.setText(distance + " m.");
        TextView ValorApertura = (TextView) rootView.findViewById(R.id.ValorApertura);
        ValorApertura.setText("f " + aperture);

        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.PotenciasRadio);
        int checkpos;
        checkpos = radioGroup.getCheckedRadioButtonId();
        RadioButton radioselecionado = (RadioButton) rootView.findViewById(checkpos);

        // Attached after the buttons are built and checked, so that initial check does not trigger
        // a recalculation or a save.
        radioGroup.setOnCheckedChangeListener(new PowerSelectionListener(this));

        final LinearLayout LayoutNG = (LinearLayout) rootView.findViewById(R.id.LayoutNG);
        // The guide number row goes to ScrollClickListener; the ISO, distance and aperture rows
        // open their entry dialogs.
        LayoutNG.setOnClickListener(new ScrollClickListener(this));

        final LinearLayout LayoutISO = (LinearLayout) rootView.findViewById(R.id.LayoutISO);
        LayoutISO.setOnClickListener(new ShowIsoDialogClickListener(this));

        final LinearLayout LayoutDistancia = (LinearLayout) rootView.findViewById(R.id.LayoutDistancia);
        LayoutDistancia.setOnClickListener(new ShowDistanceDialogClickListener(this));

        final LinearLayout LayoutApertura = (LinearLayout) rootView.findViewById(R.id.LayoutApertura);
        LayoutApertura.setOnClickListener(new ShowApertureDialogClickListener(this));

        return rootView;
    }
}
