package com.pelvelia.software.fototooldonate;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * One-shot layout listener that scrolls the horiz bar to the button checked in PotenciasRadio,
 * once button positions are known.
 */
class ScrollToCheckedListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final FlashCalculatorFragment owner;
    ScrollToCheckedListener(FlashCalculatorFragment owner) {
        this.owner = owner;
    }

        /**
         * The listener removes itself first. That way the scroll happens once, and later layout
         * passes leave the user's position alone.
         */
        @SuppressWarnings("deprecation") //Para que no advierta de que estamos usando un método deprecated
        @Override
        public void onGlobalLayout() {

            //Primero que nada eliminamos este listener
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) { //Dependiendo de la versión del sistema, usamos el método correspondiente, aunque el primero esté deprecated
                owner.rootView.findViewById(R.id.PotenciasRadio).getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                owner.rootView.findViewById(R.id.PotenciasRadio).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            RadioGroup rg = (RadioGroup) owner.rootView.findViewById(R.id.PotenciasRadio); //Obtenemos la referencia al grupo de botones
            LinearLayout ll = (LinearLayout) owner.rootView.findViewById(R.id.Potencia); //LL para obtener el tamaño de la pantalla
            int checkedId = rg.getCheckedRadioButtonId(); //Obtenemos la ID del botón que está seleccionado
            RadioButton rb = (RadioButton) owner.rootView.findViewById(checkedId); //Obtengo la referencia al botón
            if (rb == null) {
                // A stored power past the end of the list checks no button: nothing to scroll to.
                return;
            }
            int ind = rg.indexOfChild(rb); //Obtenemos su índice en la lista
            int buttonLeft = rb.getLeft(); //Posicion del extremo izquierdo del botón en la pantalla
            int buttonRight = rb.getRight(); //Posicion del extremo derecho del botón en la pantalla
            int ancho = rb.getWidth(); //Obtenemos el ancho del botón
            int pantalla = ll.getWidth()/2; //Obtenemos la mitad del ancho de la pantalla

            // Target is the button midpoint minus half the width of LL, plus 800. Example: a
            // button spanning 1000 to 1200 with LL 720 wide gives 800 - 360 + 1100 = 1540.
            HorizontalScrollView scrollViewHorizontal = (HorizontalScrollView)owner.rootView.findViewById(R.id.horiz);

            //Desplazamos hasta el centro del botón seleccionado, con un desplazamiento fijo de 800
            scrollViewHorizontal.scrollTo(800 - pantalla + (buttonRight+buttonLeft)/2,0);
        }
}
