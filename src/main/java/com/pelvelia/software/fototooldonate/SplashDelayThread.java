package com.pelvelia.software.fototooldonate;

import android.content.Intent;

class SplashDelayThread extends Thread {
    final FotoToolSplash splash;
    SplashDelayThread(FotoToolSplash splash) {
        super();
        this.splash=splash;
    }

    public void run() {
        try {
            // Hay que esperar 2500ms antes de arrancar la ventana principal.
            sleep(2500);
        } catch (InterruptedException e) {
            // Se puede dar información del error.
            e.printStackTrace();
        } finally {

            // This runs in finally, so the main activity starts even if the wait is interrupted.
            splash.startActivity(new Intent(splash, MainActivity.class));
        }
    }
}
