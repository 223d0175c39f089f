/*
 * Robolectric tests for the depth-of-field screen. Each test launches A3_ModoDOFAct afresh, then
 * works the camera list, the custom-sensor dialog, the aperture and distance editors and the
 * focal-length dialog through their views. Results are read as the seven texts of the results
 * block, in a fixed order. Settings stored by one launch are visible to the next launch within the
 * same test, and the reopen checks rely on that. The field act always holds the latest launch, so
 * every helper acts on that screen.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.assertRefused;
import static com.pelvelia.software.fototooldonate.Screens.dialog;
import static com.pelvelia.software.fototooldonate.Screens.enter;
import static com.pelvelia.software.fototooldonate.Screens.idle;
import static com.pelvelia.software.fototooldonate.Screens.launch;
import static com.pelvelia.software.fototooldonate.Screens.missingCameraDialog;
import static com.pelvelia.software.fototooldonate.Screens.openCameraList;
import static com.pelvelia.software.fototooldonate.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The depth-of-field screen (A3_ModoDOFAct), driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class DepthOfFieldTest {
    /**
     * Infinity sign, shown for the far limit, the depth behind and the total once the focus passes
     * the hyperfocal distance.
     */
    private static final String INF = "\u221e";
    /**
     * Set by open() and read by every helper, so calling open() again moves them all to the new
     * screen.
     */
    private Activity act;

    private void open() {
        act = launch(A3_ModoDOFAct.class);
    }

    private <T extends View> T v(int id) {
        return act.findViewById(id);
    }

    private String text(int id) {
        return Screens.text(act, id);
    }

    private void click(int id) {
        Screens.click(v(id));
    }

    private boolean shown(int id) {
        return v(id).getVisibility() == View.VISIBLE;
    }

    /** Focus, near, far, depth in front, depth behind, hyperfocal, total. */
    private void assertResults(String... expected) {
        // The expected values hang together. Depth in front is focus minus near, depth behind is
        // far minus focus, the total is far minus near, and the percentages split the total. With
        // the stored profile: 10 − 9.524 = 0.476, 10.526 − 10 = 0.526, and 0.476 / 1.002 = 47.5%.
        int[] ids = {R.id.ValorFoco, R.id.ValorNear, R.id.ValorFar, R.id.ValorAreaNear,
                R.id.ValorAreaFar, R.id.ValorHyp, R.id.ValorDOF};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(ids[i]));
        }
    }

    /**
     * Reads which drawable resource the picture was created from, which tells the normal picture
     * apart from the one for an infinite far limit.
     */
    private int picture() {
        ImageView image = v(R.id.imagen1);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Taps the row of the named camera in the open camera list. */
    private void pickCamera(String name) {
        // Each row view is built from the adapter rather than taken from the list, so rows
        // scrolled out of sight are found too. The click goes through performItemClick, and idle
        // lets its handlers finish.
        ListView list = v(R.id.listacam);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.Camara)).getText().toString())) {
                list.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Looks a button up by its label in the group as currently built, and fails the test if there
     * is none.
     */
    private RadioButton apertureButton(String label) {
        RadioGroup group = v(R.id.AperturasRadio);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton b = (RadioButton) group.getChildAt(i);
            if (label.equals(b.getText().toString())) {
                return b;
            }
        }
        throw new AssertionError("no aperture " + label);
    }

    private String checkedAperture() {
        RadioGroup group = v(R.id.AperturasRadio);
        return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }

    /**
     * Opens the aperture editor and sets the type spinner. The idle call lets the group be rebuilt
     * for that type before a button is looked up by label. Clicking the button applies it and
     * closes the editor.
     */
    private void chooseAperture(int type, String label) {
        click(R.id.Apertura);
        ((Spinner) v(R.id.SpinnerTipoApertura)).setSelection(type);
        idle();
        apertureButton(label).performClick();
        idle();
    }

    /**
     * Opens the distance editor, fills in the value and the unit index (0 m., 1 cm., 2 ft., 3
     * in.), then applies both with Calcular.
     */
    private void setDistance(String value, int unit) {
        click(R.id.Distancia);
        ((EditText) v(R.id.distanciaValor)).setText(value);
        ((Spinner) v(R.id.SpinnerMedidas)).setSelection(unit);
        idle();
        click(R.id.Calcular);
    }

    @Test
    public void cameraListStoresTheCameraAndRecomputes() {
        open();
        openCameraList(act);
        ListView list = v(R.id.listacam);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Canon EOS 1000D", ((TextView) first.findViewById(R.id.Camara)).getText().toString());
        assertEquals("22.2", ((TextView) first.findViewById(R.id.Ancho)).getText().toString());
        assertEquals("14.8", ((TextView) first.findViewById(R.id.Alto)).getText().toString());

        // Picking a row goes back to page 1, shows the camera and recomputes. The list writes the
        // size as 36x24, while a relaunch reads the stored numbers back and shows 36.0x24.0.
        pickCamera("Canon EOS 5D Mark II");
        assertEquals(1, page(act));
        assertEquals("Canon EOS 5D Mark II", text(R.id.TituloCamara));
        assertEquals("36x24 mm.", text(R.id.ValorCamara));
        // Front 10 − 9.26 = 0.74 and behind 10.869 − 10 = 0.869 add up to the 1.609 total, and
        // 0.74 / 1.609 is 46.0%.
        assertResults("10 m.", "9.26 m.", "10.869 m.", "0.74 m. (46.0%)", "0.869 m. (54.0%)",
                "123.917 m.", "1.609 m.");

        open();
        assertEquals("Canon EOS 5D Mark II", text(R.id.TituloCamara));
        assertEquals("36.0x24.0 mm.", text(R.id.ValorCamara));
    }

    @Test
    public void customSensorIsStoredUnderTheCustomName() {
        open();
        // Entering 50 by 40 closes the dialog, shows the size with one decimal in a toast, and
        // titles the camera with the CamPers string.
        enter(missingCameraDialog(act), R.id.AnchoSen, "50", R.id.AltoSen, "40");
        assertFalse(dialog().isShowing());
        assertEquals(act.getString(R.string.TamSen) + "50.0 x 40.0", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page(act));
        assertEquals(act.getString(R.string.CamPers), text(R.id.TituloCamara));
        assertEquals("50.0x40.0 mm.", text(R.id.ValorCamara));
        assertResults("10 m.", "8.942 m.", "11.342 m.", "1.058 m. (44.08%)", "1.342 m. (55.92%)",
                "83.765 m.", "2.4 m.");
    }

    @Test
    public void customSensorOutsideZeroTo300IsRefused() {
        open();
        AlertDialog d = missingCameraDialog(act);
        // Each refusal keeps the dialog open and the camera unchanged: an empty width, zero, or
        // anything above 300 in either field.
        assertRefused(act, d, R.id.AnchoSen, "", R.id.AltoSen, "24");
        assertRefused(act, d, R.id.AnchoSen, "0", R.id.AltoSen, "24");
        assertRefused(act, d, R.id.AnchoSen, "300.01", R.id.AltoSen, "24");
        assertRefused(act, d, R.id.AnchoSen, "36", R.id.AltoSen, "0");
        assertRefused(act, d, R.id.AnchoSen, "36", R.id.AltoSen, "300.01");
        assertEquals("Canon EOS 70D", text(R.id.TituloCamara));
        // Zero is excluded and 300 is included, so 300 and 0.01 are both accepted.
        enter(d, R.id.AnchoSen, "300", R.id.AltoSen, "0.01");
        assertFalse(d.isShowing());
        assertEquals("300.0x0.01 mm.", text(R.id.ValorCamara));
    }

    @Test
    public void apertureSelectorTypesButtonsAndCancel() {
        open();
        // Opening the editor hides the Apertura row and shows the Apertura2 panel in its place.
        click(R.id.Apertura);
        assertTrue(shown(R.id.Apertura2));
        assertFalse(shown(R.id.Apertura));
        Spinner type = v(R.id.SpinnerTipoApertura);
        assertEquals(3, type.getCount());
        String[] types = act.getResources().getStringArray(R.array.TipoApertura);
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], type.getItemAtPosition(i).toString());
        }
        // The type spinner starts at full stops, with 14 buttons and f/2.8 checked.
        assertEquals("2.8", checkedAperture());
        assertEquals(14, ((RadioGroup) v(R.id.AperturasRadio)).getChildCount());

        // Full and half stops together give 27 buttons, and the checked f/2.8 survives the
        // rebuild.
        type.setSelection(1); // full and half stops
        idle();
        assertEquals(27, ((RadioGroup) v(R.id.AperturasRadio)).getChildCount());
        assertEquals("2.8", checkedAperture());
        apertureButton("4.8").performClick();
        idle();
        assertEquals("f/4.8", text(R.id.ValorApertura));
        assertFalse(shown(R.id.Apertura2));
        assertTrue(shown(R.id.Apertura));

        click(R.id.Apertura);
        type.setSelection(0); // full stops only: 4.8 becomes the next one up, 5.6
        idle();
        assertEquals(14, ((RadioGroup) v(R.id.AperturasRadio)).getChildCount());
        assertEquals("5.6", checkedAperture());
        // Cancel closes the panel, yet the value already reads f/5.6, because changing the type
        // moved both the checked button and the aperture shown.
        click(R.id.BotonCancelar);
        assertFalse(shown(R.id.Apertura2));
        assertTrue(shown(R.id.Apertura));
        assertEquals("f/5.6", text(R.id.ValorApertura));

        chooseAperture(0, "4");
        assertEquals("f/4", text(R.id.ValorApertura));
        // Stopping down from f/2.8 to f/4 widens the total from 1.002 to 1.435 (0.666 in front
        // plus 0.769 behind) and lowers the hyperfocal distance to 138.775.
        assertResults("10 m.", "9.334 m.", "10.769 m.", "0.666 m. (46.43%)", "0.769 m. (53.57%)",
                "138.775 m.", "1.435 m.");
    }

    @Test
    public void distanceEditorStepsUnitsCalculateAndCancel() {
        open();
        click(R.id.Distancia);
        assertTrue(shown(R.id.Distancia2));
        assertFalse(shown(R.id.Distancia));
        EditText field = v(R.id.distanciaValor);
        assertEquals("10.0", field.getText().toString());
        // Suma1 and Resta1 step the value by 1 and write it back with one decimal. A step below
        // zero stops at 0.0.
        click(R.id.Suma1);
        assertEquals("11.0", field.getText().toString());
        click(R.id.Resta1);
        assertEquals("10.0", field.getText().toString());
        field.setText("0.5");
        click(R.id.Resta1);
        assertEquals("0.0", field.getText().toString());
        field.setText("");
        // With an empty field, each of the three buttons shows the ValorInvalido toast and the
        // editor stays open. The toast is reset before each click, so every click has to raise its
        // own.
        for (int button : new int[] {R.id.Suma1, R.id.Resta1, R.id.Calcular}) {
            ShadowToast.reset();
            click(button);
            assertEquals(act.getString(R.string.ValorInvalido), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(shown(R.id.Distancia2));
        // The hyperfocal button fills the field with 198.208, one thousandth above the 198.207
        // shown in the results.
        click(R.id.BotonHiperfocal);
        assertEquals(198.208, Double.parseDouble(field.getText().toString()), 1e-9);

        Spinner units = v(R.id.SpinnerMedidas);
        String[] labels = {"m.", "cm.", "ft.", "in."};
        // The adapter shows short unit labels in the order m., cm., ft., in., so index 2 is feet.
        for (int i = 0; i < 4; i++) {
            View item = units.getAdapter().getView(i, null, units);
            assertEquals(labels[i], ((TextView) item.findViewById(android.R.id.text1)).getText().toString());
        }
        field.setText("12");
        units.setSelection(2);
        idle();
        click(R.id.Calcular);
        assertTrue(shown(R.id.Distancia));
        assertFalse(shown(R.id.Distancia2));
        // The distance row uses the spinner's selected item, which is a longer name than the ft.
        // label in the results (the tests below show 12 feet).
        assertEquals("12 " + units.getSelectedItem(), text(R.id.ValorDistancia));
        // In feet: 12 − 11.788 = 0.212 in front and 12.219 − 12 = 0.219 behind, 0.431 in total.
        assertResults("12 ft.", "11.788 ft.", "12.219 ft.", "0.212 ft. (49.1%)", "0.219 ft. (50.9%)",
                "650.286 ft.", "0.431 ft.");

        click(R.id.Distancia);
        field.setText("20");
        units.setSelection(1);
        idle();
        // Cancel throws away the unapplied 20 cm. The field goes back to 12.0, the unit to feet,
        // and the results still focus at 12 ft.
        click(R.id.BotonCancelar2);
        assertFalse(shown(R.id.Distancia2));
        assertEquals("12.0", field.getText().toString());
        assertEquals(2, units.getSelectedItemPosition());
        assertEquals("12 " + units.getSelectedItem(), text(R.id.ValorDistancia));
        assertEquals("12 ft.", text(R.id.ValorFoco));
    }

    @Test
    public void focalLengthDialogRecomputes() {
        open();
        click(R.id.Objetivo);
        AlertDialog d = dialog();
        // A 50 mm lens at the stored settings widens the total depth to 4.187 m and cuts the
        // hyperfocal distance to 49.577 m.
        enter(d, R.id.Objetivo, "50");
        assertFalse(d.isShowing());
        assertEquals("50 mm.", text(R.id.ValorObjetivo));
        assertResults("10 m.", "8.327 m.", "12.514 m.", "1.673 m. (39.95%)", "2.514 m. (60.05%)",
                "49.577 m.", "4.187 m.");
    }

    @Test
    public void focalLengthOutside1To600IsRefused() {
        open();
        click(R.id.Objetivo);
        AlertDialog d = dialog();
        // Refused entries leave the lens at 100 mm: empty, 0, above 600, and an eleven-digit
        // number. 600 itself is accepted.
        assertRefused(act, d, R.id.Objetivo, "");
        assertRefused(act, d, R.id.Objetivo, "0");
        assertRefused(act, d, R.id.Objetivo, "601");
        assertRefused(act, d, R.id.Objetivo, "99999999999");
        assertEquals("100 mm.", text(R.id.ValorObjetivo));
        enter(d, R.id.Objetivo, "600");
        assertFalse(d.isShowing());
        assertEquals("600 mm.", text(R.id.ValorObjetivo));
    }

    @Test
    public void apertureRowDiscardsOnlyAnUnappliedDistance() {
        open();
        setDistance("12", 2);
        // A distance that has been applied is kept when the aperture editor opens.
        click(R.id.Apertura);
        assertEquals("12 feet", text(R.id.ValorDistancia));
        click(R.id.BotonCancelar);
        assertEquals("12 ft.", text(R.id.ValorFoco));

        open();
        // This time the distance edit is left unapplied. Opening the aperture editor closes the
        // distance panel and resets its field and row to the applied 12 feet, and the results do
        // not change.
        click(R.id.Distancia);
        ((EditText) v(R.id.distanciaValor)).setText("20");
        ((Spinner) v(R.id.SpinnerMedidas)).setSelection(1);
        idle();
        click(R.id.Apertura);
        assertFalse(shown(R.id.Distancia2));
        assertEquals("12.0", ((EditText) v(R.id.distanciaValor)).getText().toString());
        assertEquals("12 feet", text(R.id.ValorDistancia));
        click(R.id.BotonCancelar);
        assertEquals("12 ft.", text(R.id.ValorFoco));
        assertEquals("11.788 ft.", text(R.id.ValorNear));
    }

    @Test
    public void resultsOfTheStoredProfileWithTheNormalPicture() {
        open();
        assertEquals(1, page(act));
        assertEquals("Canon EOS 70D", text(R.id.TituloCamara));
        assertEquals("22.5x15.0 mm.", text(R.id.ValorCamara));
        assertEquals("100 mm.", text(R.id.ValorObjetivo));
        assertEquals("f/2.8", text(R.id.ValorApertura));
        assertResults("10 m.", "9.524 m.", "10.526 m.", "0.476 m. (47.5%)", "0.526 m. (52.5%)",
                "198.207 m.", "1.002 m.");
        assertEquals(R.drawable.dofnormal, picture());
    }

    @Test
    public void pastTheHyperfocalDistanceTheFarSideIsInfinite() {
        open();
        // At 250 m the focus lies beyond the 198.207 m hyperfocal distance, so the far side
        // becomes infinite and the picture changes. Going back to 10 m restores both.
        setDistance("250", 0);
        assertResults("250 m.", "110.549 m.", INF, "139.451 m.", INF, "198.207 m.", INF);
        assertEquals(R.drawable.dofinfinito, picture());
        setDistance("10", 0);
        assertEquals("10.526 m.", text(R.id.ValorFar));
        assertEquals(R.drawable.dofnormal, picture());
    }

    @Test
    public void settingsAreStillThereWhenTheScreenIsOpenedAgain() {
        open();
        // Sets every part of the profile in turn, then relaunches to check that each part was
        // stored, including the positions of the aperture-type and unit spinners.
        enter(missingCameraDialog(act), R.id.AnchoSen, "36", R.id.AltoSen, "24");
        chooseAperture(1, "4.8");
        setDistance("12", 2);
        click(R.id.Objetivo);
        enter(dialog(), R.id.Objetivo, "50");

        open();
        assertEquals(act.getString(R.string.CamPers), text(R.id.TituloCamara));
        assertEquals("36.0x24.0 mm.", text(R.id.ValorCamara));
        assertEquals("f/4.8", text(R.id.ValorApertura));
        assertEquals(1, ((Spinner) v(R.id.SpinnerTipoApertura)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) v(R.id.SpinnerMedidas)).getSelectedItemPosition());
        assertEquals("50 mm.", text(R.id.ValorObjetivo));
        assertEquals("12 feet", text(R.id.ValorDistancia));
        assertResults("12 ft.", "10.002 ft.", "14.996 ft.", "1.998 ft. (40.01%)", "2.996 ft. (59.99%)",
                "59.405 ft.", "4.994 ft.");
    }
}
