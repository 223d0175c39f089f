package com.pelvelia.software.fototooldonate;

public class ExposureCalculator {
    public ExposureCalculator() {
    }


    /**
     * Hyperfocal distance H = f²/(N·c) + f, in the units of focalLength and circleOfConfusion. With f=50,
     * N=8, c=0.03: 2500/0.24 + 50 ≈ 10466.7.
     */
    public static double calcHyperfocal(int focalLength, Double aperture, Double circleOfConfusion)
    {
        return Math.pow(focalLength, 2) / (aperture * circleOfConfusion) + focalLength;
    }



    public static double calcHyperfocalInUnits(int focalLength, Double aperture, Double circleOfConfusion, int unidadSelec)
    {
        double SF = Math.pow(focalLength, 2) / (aperture * circleOfConfusion) + focalLength;
        double factorConver=1000.0;
        // Divides the millimetre result by unit: 0 or unknown gives m (/1000), 1 gives cm, 2 gives
        // ft, 3 gives in. 10466.7 mm gives 10.47 m.
        switch (unidadSelec)
        {
            case 1:
                factorConver=10.0;
                break;
            case 2:
                factorConver=304.8;
                break;
            case 3:
                factorConver=25.4;
                break;
            default:
                break;
        }
        return SF/factorConver;
    }




    public static double calcDiagonalScaled(Double sensorWidth, Double sensorHeight)
    {
        // A 36×24 sensor has a diagonal of about 43.27, so the result is about 0.0288.
        double diagonal=Math.sqrt(Math.pow(sensorWidth, 2) +Math.pow(sensorHeight, 2));

        //Scalar for CoC for diagonal
        double ScalarToCoC=1500;

        //Calc of CoC for Diagonal

      return  diagonal/ScalarToCoC;

    }

    /**
     * hyperfocal must be in millimetres, as calcHyperfocal returns it. subjectDist is in the
     * selected unit, and the result comes back in that unit. With H=10466.7, f=50 and 3 m, the
     * result is about 2.34 m.
     */
    public static double calcNearLimit(Double subjectDist, Double hyperfocal, int fl, int unidadSelec)
    {
        double factorConver=1000.0;
        double subjectDistMm=0;

        switch (unidadSelec)
        {
            case 1:
                factorConver=10.0;
                break;
            case 2:
                factorConver=304.8;
                break;
            case 3:
                factorConver=25.4;
                break;
            default:
                break;
        }

        subjectDistMm = subjectDist * factorConver; //para convertir de m a mm



        double s2 = ((hyperfocal - fl) * subjectDistMm) / (subjectDistMm + hyperfocal - 2 * fl);
        return s2/factorConver;
    }

    /**
     * Uses the same units as calcNearLimit. With H=10466.7, f=50 and 3 m, the result is about 4.19
     * m. It is infinite when the subject is at H and negative beyond it.
     */
    public static double calcFarLimit(Double subjectDist, Double hyperfocal, int fl, int unidadSelec)
    {
        double factorConver=1000.0;
        double subjectDistMm=0;

        switch (unidadSelec)
        {
            case 1:
                factorConver=10.0;
                break;
            case 2:
                factorConver=304.8;
                break;
            case 3:
                factorConver=25.4;
                break;
            default:
                break;
        }
        subjectDistMm = subjectDist * factorConver; //para convertir de m a mm

        //Equation for s1 (far limit) s1=((SF-fl)*da)/(SF-da)

        double s1 = ((hyperfocal - fl) * subjectDistMm) / (hyperfocal - subjectDistMm);
        return s1/factorConver;
    }

}
