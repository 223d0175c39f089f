/*
 * Creates, seeds and serves a local SQLite database that backs value pickers and a few saved
 * settings profiles. When the database file is first made, onCreate builds ten tables and seeds
 * each one. Three are lookup lists of aperture, ISO and exposure values tagged with a type code.
 * The others are a camera table with two sensor sizes, a pixel-size table, a list of power
 * fractions, and three profile tables with two rows each. getApertures, getIsos and getExposures
 * turn a selection number into a SELECT, while getPowers reads its table whole; all four copy the
 * first column into a string list and close the cursor and database before returning. The query
 * methods hand back open cursors the caller must close, and every update and profile query touches
 * only the row whose _id is 1.
 */
package com.pelvelia.software.fototooldonate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; every method asks the SQLiteOpenHelper base for the database,
 * which the base opens on first request and reuses until something closes it, after which the next
 * request opens it again.
 */
public class CameraDatabase extends SQLiteOpenHelper {

    /**
     * Only passes the Context on to the base class; nothing is opened here, and the file is
     * created or upgraded on the first getWritableDatabase or getReadableDatabase call.
     */
    public CameraDatabase(Context context){
        // The file name and schema version 6 are fixed here. onCreate runs only when no file of
        // that name exists, so edits to the seed data reach an installed copy only if this number
        // is raised, which sends that copy through onUpgrade. Lowering it below an installed
        // copy's version makes the base class's default onDowngrade throw.
        super(context,"spinnerExample",null,6);
    }

    /**
     * Runs once per fresh database file. The helper wraps this call in a transaction and records
     * the version only after it returns, so a failing statement rolls back every table created so
     * far and the next open starts again from empty.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE labels(id INTEGER PRIMARY KEY," +
                "name TEXT)");
        db.execSQL("INSERT INTO labels values(\"1\",\"hola\")");

        // apert stores each aperture value as REAL with a one-letter tipo; the seed repeats the
        // code cycle F, T, M, T, so the F rows are every fourth entry starting with the first, and
        // getApertures selects rows by these codes.
        db.execSQL("CREATE TABLE apert(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "apertura REAL," +
                "tipo TEXT)");
        // 53 rows: 14 F rows (1.0, 1.4, 2, 2.8 ... 64, 90) with a T, M, T triple between each
        // neighbouring pair (13 × 3 = 39). Passing null for id lets AUTOINCREMENT number them 1 to
        // 53 in this order, and values written as integers such as 2 are kept as REAL 2.0 because
        // of the column type. A few values sit under two codes, 1.2 as M and T and 3.2 as T and M,
        // so the unfiltered list holds them twice.
        db.execSQL("INSERT INTO apert values " +
                "(null,1.0,'F')," +
                "(null,1.1,'T')," +
                "(null,1.2,'M')," +
                "(null,1.2,'T')," +
                "(null,1.4,'F')," +
                "(null,1.6,'T')," +
                "(null,1.7,'M')," +
                "(null,1.8,'T')," +
                "(null,2,'F')," +
                "(null,2.2,'T')," +
                "(null,2.4,'M')," +
                "(null,2.5,'T')," +
                "(null,2.8,'F')," +
                "(null,3.2,'T')," +
                "(null,3.2,'M')," +
                "(null,3.5,'T')," +
                "(null,4,'F')," +
                "(null,4.5,'T')," +
                "(null,4.8,'M')," +
                "(null,5,'T')," +
                "(null,5.6,'F')," +
                "(null,6.3,'T')," +
                "(null,6.7,'M')," +
                "(null,7.1,'T')," +
                "(null,8,'F')," +
                "(null,9,'T')," +
                "(null,9.5,'M')," +
                "(null,10,'T')," +
                "(null,11,'F')," +
                "(null,13,'T')," +
                "(null,13,'M')," +
                "(null,14,'T')," +
                "(null,16,'F')," +
                "(null,18,'T')," +
                "(null,19,'M')," +
                "(null,20,'T')," +
                "(null,22,'F')," +
                "(null,25,'T')," +
                "(null,27,'M')," +
                "(null,29,'T')," +
                "(null,32,'F')," +
                "(null,36,'T')," +
                "(null,38,'M')," +
                "(null,40,'T')," +
                "(null,45,'F')," +
                "(null,51,'T')," +
                "(null,54,'M')," +
                "(null,57,'T')," +
                "(null,64,'F')," +
                "(null,72,'T')," +
                "(null,76,'M')," +
                "(null,80,'T')," +
                "(null,90,'F')");

        // isos repeats the layout of apert: a REAL value and a tipo code cycling F, T, M, T,
        // numbered by AUTOINCREMENT in insert order.
        db.execSQL("CREATE TABLE isos(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "iso REAL," +
                "tipo TEXT)");
        // 57 rows. The F rows run 6, 12, 25, 50, 100 and on up to 102400, 15 in all, with a T, M,
        // T triple between each of the 14 neighbouring pairs (14 × 3 = 42); unlike apert, no value
        // appears twice.
        db.execSQL("INSERT INTO isos values " +
                "(null,6,'F')," +
                "(null,8,'T')," +
                "(null,9,'M')," +
                "(null,10,'T')," +
                "(null,12,'F')," +
                "(null,16,'T')," +
                "(null,18,'M')," +
                "(null,20,'T')," +
                "(null,25,'F')," +
                "(null,32,'T')," +
                "(null,35,'M')," +
                "(null,40,'T')," +
                "(null,50,'F')," +
                "(null,64,'T')," +
                "(null,70,'M')," +
                "(null,80,'T')," +
                "(null,100,'F')," +
                "(null,125,'T')," +
                "(null,140,'M')," +
                "(null,160,'T')," +
                "(null,200,'F')," +
                "(null,250,'T')," +
                "(null,280,'M')," +
                "(null,320,'T')," +
                "(null,400,'F')," +
                "(null,500,'T')," +
                "(null,560,'M')," +
                "(null,640,'T')," +
                "(null,800,'F')," +
                "(null,1000,'T')," +
                "(null,1100,'M')," +
                "(null,1250,'T')," +
                "(null,1600,'F')," +
                "(null,2000,'T')," +
                "(null,2200,'M')," +
                "(null,2500,'T')," +
                "(null,3200,'F')," +
                "(null,4000,'T')," +
                "(null,4500,'M')," +
                "(null,5000,'T')," +
                "(null,6400,'F')," +
                "(null,8000,'T')," +
                "(null,8800,'M')," +
                "(null,10000,'T')," +
                "(null,12800,'F')," +
                "(null,16000,'T')," +
                "(null,17600,'M')," +
                "(null,20000,'T')," +
                "(null,25600,'F')," +
                "(null,32000,'T')," +
                "(null,36000,'M')," +
                "(null,40000,'T')," +
                "(null,51200,'F')," +
                "(null,64000,'T')," +
                "(null,72000,'M')," +
                "(null,80000,'T')," +
                "(null,102400,'F')");

        // expo is TEXT because the values are display strings such as 1/250, 2.5" or 1 h. rather
        // than numbers. In tipo, a leading 1 marks the fractional times 1/8000 to 1/1.3 and a
        // leading 2 marks everything from 1" on. In the Java literals, \" puts a double quote
        // inside the SQL string, and '' is SQL's escaped single quote, so '1''' stores the text 1'
        // while '1\"' stores 1".
        db.execSQL("CREATE TABLE expos(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "expo TEXT," +
                "tipo TEXT)");

        //pondremos un valor 1 detras del tipo para diferenciar de los disparos con bulb
        db.execSQL("INSERT INTO expos values " +
                "(null,'1/8000','1F')," +
                "(null,'1/6400','1T')," +
                "(null,'1/6000','1M')," +
                "(null,'1/5000','1T')," +
                "(null,'1/4000','1F')," +
                "(null,'1/3200','1T')," +
                "(null,'1/3000','1M')," +
                "(null,'1/2500','1T')," +
                "(null,'1/2000','1F')," +
                "(null,'1/1600','1T')," +
                "(null,'1/1500','1M')," +
                "(null,'1/1250','1T')," +
                "(null,'1/1000','1F')," +
                "(null,'1/800','1T')," +
                "(null,'1/750','1M')," +
                "(null,'1/640','1T')," +
                "(null,'1/500','1F')," +
                "(null,'1/400','1T')," +
                "(null,'1/350','1M')," +
                "(null,'1/320','1T')," +
                "(null,'1/250','1F')," +
                "(null,'1/200','1T')," +
                "(null,'1/180','1M')," +
                "(null,'1/160','1T')," +
                "(null,'1/125','1F')," +
                "(null,'1/100','1T')," +
                "(null,'1/90','1M')," +
                "(null,'1/80','1T')," +
                "(null,'1/60','1F')," +
                "(null,'1/50','1T')," +
                "(null,'1/45','1M')," +
                "(null,'1/40','1T')," +
                "(null,'1/30','1F')," +
                "(null,'1/25','1T')," +
                "(null,'1/20','1M')," +
                "(null,'1/20','1T')," +
                "(null,'1/15','1F')," +
                "(null,'1/13','1T')," +
                "(null,'1/10','1M')," +
                "(null,'1/10','1T')," +
                "(null,'1/8','1F')," +
                "(null,'1/6','1T')," +
                "(null,'1/6','1M')," +
                "(null,'1/5','1T')," +
                "(null,'1/4','1F')," +
                "(null,'1/3','1T')," +
                "(null,'1/3','1M')," +
                "(null,'1/2.5','1T')," +
                "(null,'1/2','1F')," +
                "(null,'1/1.6','1T')," +
                "(null,'1/1.5','1M')," +
                "(null,'1/1.3','1T')," +
                "(null,'1\"','2F')," +
                "(null,'1.3\"','2T')," +
                "(null,'1.5\"','2M')," +
                "(null,'1.6\"','2T')," +
                "(null,'2\"','2F')," +
                "(null,'2.5\"','2T')," +
                "(null,'2.8\"','2M')," +
                "(null,'3\"','2T')," +
                "(null,'4\"','2F')," +
                "(null,'5\"','2T')," +
                "(null,'5.7\"','2M')," +
                "(null,'6\"','2T')," +
                "(null,'8\"','2F')," +
                "(null,'10\"','2T')," +
                "(null,'11.3\"','2M')," +
                "(null,'13\"','2T')," +
                "(null,'16\"','2F')," +
                "(null,'20\"','2T')," +
                "(null,'22.6\"','2M')," +
                "(null,'25\"','2T')," +
                "(null,'30\"','2F')," +
                "(null,'40\"','2T')," +
                "(null,'45\"','2M')," +
                "(null,'50\"','2T')," +
                "(null,'1''','2F')," +
                "(null,'1.3''','2T')," +
                "(null,'1.5''','2M')," +
                "(null,'1.6''','2T')," +
                "(null,'2''','2F')," +
                "(null,'2.5''','2T')," +
                "(null,'2.8''','2M')," +
                "(null,'3''','2T')," +
                "(null,'4''','2F')," +
                "(null,'5''','2T')," +
                "(null,'5.7''','2M')," +
                "(null,'6''','2T')," +
                "(null,'8''','2F')," +
                "(null,'10''','2T')," +
                "(null,'11.3''','2M')," +
                "(null,'13''','2T')," +
                "(null,'16''','2F')," +
                "(null,'20''','2T')," +
                "(null,'22.6''','2M')," +
                "(null,'25''','2T')," +
                "(null,'30''','2F')," +
                "(null,'40''','2T')," +
                "(null,'45''','2M')," +
                "(null,'50''','2T')," +
                "(null,'1 h.','2F')");

        // camaras keys its rows with _id, the column name Android's CursorAdapter requires, which
        // matters when a cursor from queryCameras backs such an adapter; anchosensor and
        // altosensor are REAL so fractional sizes such as 27.65 are kept exactly as given.
        db.execSQL("CREATE TABLE camaras(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nombrecamara TEXT," +
                "anchosensor REAL," +
                "altosensor REAL)");
        // One row per model, numbered by AUTOINCREMENT in insert order; in every seeded row the
        // anchosensor value is the larger of the two sizes.
        db.execSQL("INSERT INTO camaras values " +
                "(null,'Canon EOS 1000D',22.2,14.8)," +
                "(null,'Canon EOS 10D',22.7,15.1)," +
                "(null,'Canon EOS 20D',22.5,15)," +
                "(null,'Canon EOS 20Da',22.5,15)," +
                "(null,'Canon EOS 300D',22.7,15.1)," +
                "(null,'Canon EOS 30D',22.5,15)," +
                "(null,'Canon EOS 350D',22.2,14.8)," +
                "(null,'Canon EOS 400D',22.2,14.8)," +
                "(null,'Canon EOS 40D',22.2,14.8)," +
                "(null,'Canon EOS 450D',22.2,14.8)," +
                "(null,'Canon EOS 500D',22.3,14.9)," +
                "(null,'Canon EOS 50D',22.3,14.9)," +
                "(null,'Canon EOS 5D',35.8,23.8)," +
                "(null,'Canon EOS 5D Mark II',36,24)," +
                "(null,'Canon EOS 5D Mark III',36,24)," +
                "(null,'Canon EOS 60D',22.3,14.9)," +
                "(null,'Canon EOS 60Da',22.3,14.9)," +
                "(null,'Canon EOS 6D',35.8,23.9)," +
                "(null,'Canon EOS 70D',22.5,15)," +
                "(null,'Canon EOS 7D',22.3,14.9)," +
                "(null,'Canon EOS 7D Mark II',22.4,15)," +
                "(null,'Canon EOS D30',22.7,15.1)," +
                "(null,'Canon EOS D60',22.7,15.1)," +
                "(null,'Canon EOS M',22.3,14.9)," +
                "(null,'Canon EOS Rebel SL1 / 100D',22.3,14.9)," +
                "(null,'Canon EOS Rebel T1i / 500D',22.3,14.9)," +
                "(null,'Canon EOS Rebel T2i / 550D',22.3,14.9)," +
                "(null,'Canon EOS Rebel T3 / 1100D',22.2,14.8)," +
                "(null,'Canon EOS Rebel T3i / 600D',22.3,14.9)," +
                "(null,'Canon EOS Rebel T4i / 650D',22.3,14.9)," +
                "(null,'Canon EOS Rebel T5 / 1200D',22.3,14.9)," +
                "(null,'Canon EOS Rebel T5i / 700D',22.3,14.9)," +
                "(null,'Canon EOS-1D',28.7,19.1)," +
                "(null,'Canon EOS-1D C',36,24)," +
                "(null,'Canon EOS-1D Mark II',28.7,19.1)," +
                "(null,'Canon EOS-1D Mark II N',28.7,19.1)," +
                "(null,'Canon EOS-1D Mark III',28.7,18.7)," +
                "(null,'Canon EOS-1D Mark IV',27.9,18.6)," +
                "(null,'Canon EOS-1D X',36,24)," +
                "(null,'Canon EOS-1Ds',35.8,23.8)," +
                "(null,'Canon EOS-1Ds Mark II',36,24)," +
                "(null,'Canon EOS-1Ds Mark III',36,24)," +
                "(null,'Canon PowerShot G1 X',18.7,14)," +
                "(null,'Canon PowerShot G1 X Mark II',18.7,14)," +
                "(null,'Canon PowerShot G7 X',13.2,8.8)," +
                "(null,'Contax N Digital',36,24)," +
                "(null,'Epson R-D1',23.7,15.6)," +
                "(null,'Epson RD-1s',23.7,15.6)," +
                "(null,'Epson R-D1xG',23.7,15.6)," +
                "(null,'Fujifilm FinePix IS Pro',23,15.5)," +
                "(null,'Fujifilm FinePix S1 Pro',23,15.5)," +
                "(null,'Fujifilm FinePix S2 Pro',23,15.5)," +
                "(null,'Fujifilm FinePix S3 Pro',23.5,15.6)," +
                "(null,'Fujifilm FinePix S5 Pro',23,15.5)," +
                "(null,'Fujifilm FinePix X100',23.6,15.8)," +
                "(null,'Fujifilm X100S',23.6,15.8)," +
                "(null,'Fujifilm X100T',23.6,15.6)," +
                "(null,'Fujifilm X-A1',23.6,15.6)," +
                "(null,'Fujifilm X-E1',23.6,15.6)," +
                "(null,'Fujifilm X-E2',23.6,15.6)," +
                "(null,'Fujifilm X-M1',23.6,15.6)," +
                "(null,'Fujifilm X-Pro1',23.6,15.6)," +
                "(null,'Fujifilm X-T1',23.6,15.6)," +
                "(null,'Kodak DCS Pro 14n',36,24)," +
                "(null,'Kodak DCS Pro SLR/c',36,24)," +
                "(null,'Kodak DCS Pro SLR/n',36,24)," +
                "(null,'Kodak DCS315',27.65,18.43)," +
                "(null,'Kodak DCS330',18.1,13.5)," +
                "(null,'Kodak DCS420',14,9.3)," +
                "(null,'Kodak DCS460',27.65,18.43)," +
                "(null,'Kodak DCS520',27.65,18.43)," +
                "(null,'Kodak DCS560',27.65,18.43)," +
                "(null,'Kodak DCS620',27.65,18.43)," +
                "(null,'Kodak DCS620x',22.8,15.5)," +
                "(null,'Kodak DCS660',27.65,18.43)," +
                "(null,'Kodak DCS720x',22.8,15.5)," +
                "(null,'Kodak DCS760',27.65,18.43)," +
                "(null,'Kodak S-1',17.3,13)," +
                "(null,'Konica-Minolta Dynax 5D',23.5,15.7)," +
                "(null,'Konica-Minolta Dynax 7D',23.5,15.7)," +
                "(null,'Leica Digilux 3',17.3,13)," +
                "(null,'Leica M Typ 240',36,24)," +
                "(null,'Leica M8',27,18)," +
                "(null,'Leica M8.2',27,18)," +
                "(null,'Leica M9',35.8,23.9)," +
                "(null,'Leica M9 Titanium',35.8,23.9)," +
                "(null,'Leica M9-P',35.8,23.9)," +
                "(null,'Leica M-E Typ 220',35.8,23.9)," +
                "(null,'Leica M-Monochrom',35.8,23.9)," +
                "(null,'Leica M-P',36,24)," +
                "(null,'Leica S - Type 007',45,30)," +
                "(null,'Leica S2',45,30)," +
                "(null,'Leica S-E',45,30)," +
                "(null,'Leica T - Typ 701',23.6,15.7)," +
                "(null,'Leica X - Typ 113',23.6,15.7)," +
                "(null,'Leica X Vario',23.6,15.7)," +
                "(null,'Leica X1',23.6,15.8)," +
                "(null,'Leica X2',23.6,15.8)," +
                "(null,'Leica X-E',23.6,15.7)," +
                "(null,'Nikon 1 AW1',13.2,8.8)," +
                "(null,'Nikon 1 J1',13.2,8.8)," +
                "(null,'Nikon 1 J2',13.2,8.8)," +
                "(null,'Nikon 1 J3',13.2,8.8)," +
                "(null,'Nikon 1 J4',13.2,8.8)," +
                "(null,'Nikon 1 S1',13.2,8.8)," +
                "(null,'Nikon 1 S2',13.2,8.8)," +
                "(null,'Nikon 1 V1',13.2,8.8)," +
                "(null,'Nikon 1 V2',13.2,8.8)," +
                "(null,'Nikon 1 V3',13.2,8.8)," +
                "(null,'Nikon Coolpix A',23.6,15.6)," +
                "(null,'Nikon D1',23.7,15.5)," +
                "(null,'Nikon D100',23.7,15.5)," +
                "(null,'Nikon D1H',23.7,15.5)," +
                "(null,'Nikon D1X',23.7,15.5)," +
                "(null,'Nikon D200',23.6,15.8)," +
                "(null,'Nikon D2H',23.7,15.5)," +
                "(null,'Nikon D2Hs',23.2,15.4)," +
                "(null,'Nikon D2X',23.7,15.7)," +
                "(null,'Nikon D2xs',23.7,15.7)," +
                "(null,'Nikon D3',36,23.9)," +
                "(null,'Nikon D300',23.6,15.8)," +
                "(null,'Nikon D3000',23.6,15.8)," +
                "(null,'Nikon D300s',23.6,15.8)," +
                "(null,'Nikon D3100',23.1,15.4)," +
                "(null,'Nikon D3200',23.2,15.4)," +
                "(null,'Nikon D3300',23.5,15.6)," +
                "(null,'Nikon D3s',36,23.9)," +
                "(null,'Nikon D3X',35.9,24)," +
                "(null,'Nikon D4',36,23.9)," +
                "(null,'Nikon D40',23.7,15.6)," +
                "(null,'Nikon D40x',23.6,15.8)," +
                "(null,'Nikon D4s',36,23.9)," +
                "(null,'Nikon D50',23.7,15.6)," +
                "(null,'Nikon D5000',23.6,15.8)," +
                "(null,'Nikon D5100',23.6,15.6)," +
                "(null,'Nikon D5200',23.5,15.6)," +
                "(null,'Nikon D5300',23.5,15.6)," +
                "(null,'Nikon D60',23.6,15.8)," +
                "(null,'Nikon D600',35.9,24)," +
                "(null,'Nikon D610',35.9,24)," +
                "(null,'Nikon D70',23.7,15.6)," +
                "(null,'Nikon D700',36,23.9)," +
                "(null,'Nikon D7000',23.6,15.6)," +
                "(null,'Nikon D70s',23.7,15.6)," +
                "(null,'Nikon D7100',23.5,15.6)," +
                "(null,'Nikon D750',35.9,24)," +
                "(null,'Nikon D80',23.6,15.8)," +
                "(null,'Nikon D800',35.9,24)," +
                "(null,'Nikon D800E',35.9,24)," +
                "(null,'Nikon D810',35.9,24)," +
                "(null,'Nikon D90',23.6,15.8)," +
                "(null,'Nikon Df',36,23.9)," +
                "(null,'Nokia 808 PureView',10.82,7.52)," +
                "(null,'Olympus E-1',17.3,13)," +
                "(null,'Olympus E-3',17.3,13)," +
                "(null,'Olympus E-30',17.3,13)," +
                "(null,'Olympus E-300 / EVOLT E-300',17.3,13)," +
                "(null,'Olympus E-400',17.3,13)," +
                "(null,'Olympus E-410 / EVOLT E-410',17.3,13)," +
                "(null,'Olympus E-420',17.3,13)," +
                "(null,'Olympus E-450',17.3,13)," +
                "(null,'Olympus E-5',17.3,13)," +
                "(null,'Olympus E-500 / EVOLT E-500',17.3,13)," +
                "(null,'Olympus E-510 / EVOLT E-510',17.3,13)," +
                "(null,'Olympus E-520',17.3,13)," +
                "(null,'Olympus E-600',17.3,13)," +
                "(null,'Olympus E-620',17.3,13)," +
                "(null,'Olympus OM-D E-M1',17.3,13)," +
                "(null,'Olympus OM-D E-M10',17.3,13)," +
                "(null,'Olympus OM-D E-M5',17.3,13)," +
                "(null,'Olympus PEN E-P1',17.3,13)," +
                "(null,'Olympus PEN E-P2',17.3,13)," +
                "(null,'Olympus PEN E-P3',17.3,13)," +
                "(null,'Olympus PEN E-P5',17.3,13)," +
                "(null,'Olympus PEN E-PL1',17.3,13)," +
                "(null,'Olympus PEN E-PL1s',17.3,13)," +
                "(null,'Olympus PEN E-PL2',17.3,13)," +
                "(null,'Olympus PEN E-PL3',17.3,13)," +
                "(null,'Olympus PEN E-PL5',17.3,13)," +
                "(null,'Olympus PEN E-PL6',17.3,13)," +
                "(null,'Olympus PEN E-PL7',17.3,13)," +
                "(null,'Olympus PEN E-PM1',17.3,13)," +
                "(null,'Olympus PEN E-PM2',17.3,13)," +
                "(null,'Panasonic Lumix DMC-FZ1000',13.2,8.8)," +
                "(null,'Panasonic Lumix DMC-G1',17.3,13)," +
                "(null,'Panasonic Lumix DMC-G10',17.3,13)," +
                "(null,'Panasonic Lumix DMC-G2',17.3,13)," +
                "(null,'Panasonic Lumix DMC-G3',17.3,13)," +
                "(null,'Panasonic Lumix DMC-G5',17.3,13)," +
                "(null,'Panasonic Lumix DMC-G6',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GF1',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GF2',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GF3',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GF5',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GF6',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GH1',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GH2',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GH3',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GH4',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GM1',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GM5',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GX1',17.3,13)," +
                "(null,'Panasonic Lumix DMC-GX7',17.3,13)," +
                "(null,'Panasonic Lumix DMC-L1',17.3,13)," +
                "(null,'Panasonic Lumix DMC-L10',17.3,13)," +
                "(null,'Panasonic Lumix DMC-LX100',17.3,13)," +
                "(null,'Pentax ist D',23.5,15.7)," +
                "(null,'Pentax ist DL',23.5,15.7)," +
                "(null,'Pentax ist DL2',23.5,15.7)," +
                "(null,'Pentax ist DS',23.5,15.7)," +
                "(null,'Pentax ist DS2',23.5,15.7)," +
                "(null,'Pentax 645D',44,33)," +
                "(null,'Pentax 645Z',44,33)," +
                "(null,'Pentax K-01',23.7,15.7)," +
                "(null,'Pentax K100D',23.5,15.7)," +
                "(null,'Pentax K100D Super',23.5,15.7)," +
                "(null,'Pentax K10D',23.5,15.7)," +
                "(null,'Pentax K110D',23.7,15.5)," +
                "(null,'Pentax K200D',23.5,15.7)," +
                "(null,'Pentax K20D',23.4,15.6)," +
                "(null,'Pentax K-3',23.5,15.6)," +
                "(null,'Pentax K-30',23.7,15.7)," +
                "(null,'Pentax K-5',23.6,15.7)," +
                "(null,'Pentax K-5 II',23.7,15.7)," +
                "(null,'Pentax K-50',23.7,15.7)," +
                "(null,'Pentax K-500',23.7,15.7)," +
                "(null,'Pentax K-7',23.4,15.6)," +
                "(null,'Pentax K-m',23.5,15.7)," +
                "(null,'Pentax K-r',23.6,15.8)," +
                "(null,'Pentax K-S1',23.5,15.6)," +
                "(null,'Pentax K-x',23.6,15.8)," +
                "(null,'Pentax Optio LS465',23.7,15.7)," +
                "(null,'Ricoh GR',23.6,15.7)," +
                "(null,'Ricoh GXR A12 50mm F2.5 Macro',23.6,15.7)," +
                "(null,'Ricoh GXR A16 24-85mm F3.5-5.5',23.6,15.7)," +
                "(null,'Ricoh GXR GR Lens A12 28mm F2.5',23.6,15.7)," +
                "(null,'Ricoh GXR Mount A12',23.6,15.7)," +
                "(null,'Samsung Galaxy NX',23.5,15.7)," +
                "(null,'Samsung GX-10',23.5,15.7)," +
                "(null,'Samsung GX-1L',23.5,15.7)," +
                "(null,'Samsung GX-1S',23.5,15.7)," +
                "(null,'Samsung GX-20',23.4,15.6)," +
                "(null,'Samsung NX mini',13.2,8.8)," +
                "(null,'Samsung NX1',23.5,15.7)," +
                "(null,'Samsung NX10',23.4,15.6)," +
                "(null,'Samsung NX100',23.4,15.6)," +
                "(null,'Samsung NX1000',23.5,15.7)," +
                "(null,'Samsung NX11',23.4,15.6)," +
                "(null,'Samsung NX1100',23.5,15.7)," +
                "(null,'Samsung NX20',23.5,15.7)," +
                "(null,'Samsung NX200',23.5,15.7)," +
                "(null,'Samsung NX2000',23.5,15.7)," +
                "(null,'Samsung NX210',23.5,15.7)," +
                "(null,'Samsung NX30',23.5,15.7)," +
                "(null,'Samsung NX300',23.5,15.7)," +
                "(null,'Samsung NX3000',23.5,15.7)," +
                "(null,'Samsung NX5',23.4,15.6)," +
                "(null,'Sigma DP1',20.7,13.8)," +
                "(null,'Sigma DP1 Merrill',24,16)," +
                "(null,'Sigma DP1s',20.7,13.8)," +
                "(null,'Sigma DP1x',20.7,13.8)," +
                "(null,'Sigma DP2',20.7,13.8)," +
                "(null,'Sigma DP2 Merrill',24,16)," +
                "(null,'Sigma DP2s',20.7,13.8)," +
                "(null,'Sigma DP2x',20.7,13.8)," +
                "(null,'Sigma DP3 Merrill',24,16)," +
                "(null,'Sigma SD1',24,16)," +
                "(null,'Sigma SD1 Merrill',24,16)," +
                "(null,'Sigma SD10',20.7,13.8)," +
                "(null,'Sigma SD14',20.7,13.8)," +
                "(null,'Sigma SD15',20.7,13.8)," +
                "(null,'Sigma SD9',20.7,13.8)," +
                "(null,'Sony A77 II',23.5,15.6)," +
                "(null,'Sony Alpha 7',35.8,23.9)," +
                "(null,'Sony Alpha 7R',35.9,24)," +
                "(null,'Sony Alpha 7S',35.6,23.8)," +
                "(null,'Sony Alpha a3000',23.5,15.6)," +
                "(null,'Sony Alpha a5000',23.5,15.6)," +
                "(null,'Sony Alpha a5100',23.5,15.6)," +
                "(null,'Sony Alpha a6000',23.5,15.6)," +
                "(null,'Sony Alpha DSLR-A100',23.6,15.8)," +
                "(null,'Sony Alpha DSLR-A200',23.6,15.8)," +
                "(null,'Sony Alpha DSLR-A230',23.5,15.7)," +
                "(null,'Sony Alpha DSLR-A290',23.5,15.7)," +
                "(null,'Sony Alpha DSLR-A300',23.6,15.8)," +
                "(null,'Sony Alpha DSLR-A330',23.5,15.7)," +
                "(null,'Sony Alpha DSLR-A350',23.6,15.8)," +
                "(null,'Sony Alpha DSLR-A380',23.6,15.8)," +
                "(null,'Sony Alpha DSLR-A390',23.5,15.7)," +
                "(null,'Sony Alpha DSLR-A450',23.4,15.6)," +
                "(null,'Sony Alpha DSLR-A500',23.5,15.6)," +
                "(null,'Sony Alpha DSLR-A550',23.4,15.6)," +
                "(null,'Sony Alpha DSLR-A560',23.5,15.6)," +
                "(null,'Sony Alpha DSLR-A580',23.5,15.6)," +
                "(null,'Sony Alpha DSLR-A700',23.5,15.6)," +
                "(null,'Sony Alpha DSLR-A850',35.9,24)," +
                "(null,'Sony Alpha DSLR-A900',35.9,24)," +
                "(null,'Sony Alpha NEX-3',23.4,15.6)," +
                "(null,'Sony Alpha NEX-3N',23.5,15.6)," +
                "(null,'Sony Alpha NEX-5',23.4,15.6)," +
                "(null,'Sony Alpha NEX-5N',23.4,15.6)," +
                "(null,'Sony Alpha NEX-5R',23.4,15.6)," +
                "(null,'Sony Alpha NEX-5T',23.4,15.6)," +
                "(null,'Sony Alpha NEX-6',23.5,15.6)," +
                "(null,'Sony Alpha NEX-7',23.5,15.6)," +
                "(null,'Sony Alpha NEX-C3',23.4,15.6)," +
                "(null,'Sony Alpha NEX-F3',23.4,15.6)," +
                "(null,'Sony Cybershot DSC R1',21.5,14.4)," +
                "(null,'Sony Cybershot DSC RX100',13.2,8.8)," +
                "(null,'Sony Cybershot DSC RX100 II',13.2,8.8)," +
                "(null,'Sony Cybershot DSC RX1R',35.8,23.9)," +
                "(null,'Sony Cybershot DSC-QX100',13.2,8.8)," +
                "(null,'Sony Cyber-shot DSC-RX1',35.8,23.9)," +
                "(null,'Sony Cybershot DSC-RX10',13.2,8.8)," +
                "(null,'Sony Cybershot DSC-RX100 III',13.2,8.8)," +
                "(null,'Sony QX1',23.5,15.6)," +
                "(null,'Sony SLT-A33',23.5,15.6)," +
                "(null,'Sony SLT-A35',23.5,15.6)," +
                "(null,'Sony SLT-A37',23.5,15.6)," +
                "(null,'Sony SLT-A55',23.5,15.6)," +
                "(null,'Sony SLT-A57',23.5,15.6)," +
                "(null,'Sony SLT-A58',23.2,15.4)," +
                "(null,'Sony SLT-A65',23.5,15.6)," +
                "(null,'Sony SLT-A77',23.5,15.6)," +
                "(null,'Sony SLT-A99',35.8,23.8)");

        // perfiles holds one set of saved settings: a copied camera name and its two sensor sizes
        // under the shorter names anchosen and altosen, plus objetivo, idescalaf, and id/val
        // column pairs for aperture and distance. The update and query methods below read or write
        // only the row with _id 1.
        db.execSQL("CREATE TABLE perfiles(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nombreperfil TEXT," +
                "nombrecamara TEXT," +
                "anchosen REAL," +
                "altosen REAL," +
                "objetivo INTEGER," +
                "idescalaf INTEGER," +
                "idapertura INTEGER," +
                "valapertura REAL," +
                "iddistancia INTEGER," +
                "valdistancia REAL)");

        // A fresh table numbers these two rows _id 1 and 2. getApertures(0) lists 1.0, 1.4, 2.0,
        // 2.8, ... so index 3 of that list is 2.8, the same value seeded in valapertura next to
        // idapertura 3.
        db.execSQL("INSERT INTO perfiles values " +
                "(null,'Predefinido','Canon EOS 70D',22.5,15,100,0,3,2.8,0,10)," +
                "(null,'Predefinido2','Canon EOS 70D b',22.5,15,100,0,3,2.8,0,10)");

        // pixels maps a camera name to a single REAL pixel size. Its names are spelled differently
        // from those in camaras for many models, so a name taken from one table will not in
        // general match a row of the other.
        db.execSQL("CREATE TABLE pixels(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nombrecamara TEXT," +
                "tamanopixel REAL)");
        // 93 rows; queryPixels returns them with _id, nombrecamara and tamanopixel at cursor
        // positions 0 to 2.
        db.execSQL("INSERT INTO pixels values " +
                "(null,'Canon 1000D (Digital Rebel XS)',5.7)," +
                "(null,'Canon 100D (Rebel SL1)',4.3)," +
                "(null,'Canon 10D',7.4)," +
                "(null,'Canon 1100D (Digital Rebel T3)',5.2)," +
                "(null,'Canon 1D',10.8)," +
                "(null,'Canon 1D C',6.9)," +
                "(null,'Canon 1D Mark II',8.1)," +
                "(null,'Canon 1D Mark III',7.4)," +
                "(null,'Canon 1D Mark Iin',8.2)," +
                "(null,'Canon 1D Mark IV',5.6)," +
                "(null,'Canon 1Ds',8.8)," +
                "(null,'Canon 1Ds Mark II',7.2)," +
                "(null,'Canon 1Ds Mark III',6.4)," +
                "(null,'Canon 20D',6.4)," +
                "(null,'Canon 20Da',6.4)," +
                "(null,'Canon 300D (Digital Rebel)',7.4)," +
                "(null,'Canon 30D',6.4)," +
                "(null,'Canon 350D (Digital Rebel XT)',6.4)," +
                "(null,'Canon 400D (Digital Rebel XTi)',5.7)," +
                "(null,'Canon 40D',5.7)," +
                "(null,'Canon 450D (Digital Rebel XSi)',5.2)," +
                "(null,'Canon 500D (Digital Rebel T1i)',4.7)," +
                "(null,'Canon 50D',4.7)," +
                "(null,'Canon 550D (Digital Rebel T2i)',4.3)," +
                "(null,'Canon 5D',8.1)," +
                "(null,'Canon 5D Mark II',6.4)," +
                "(null,'Canon 5D Mark III',6.25)," +
                "(null,'Canon 5DS',4.14)," +
                "(null,'Canon 5DSR',4.14)," +
                "(null,'Canon 600D (Digital Rebel T3i)',4.3)," +
                "(null,'Canon 60D',4.3)," +
                "(null,'Canon 60Da',4.3)," +
                "(null,'Canon 650D (Digital Rebel T4i)',4.3)," +
                "(null,'Canon 6D',6.5)," +
                "(null,'Canon 700D (Digital Rebel T5i)',4.3)," +
                "(null,'Canon 70D',4.1)," +
                "(null,'Canon 7D',4.3)," +
                "(null,'Canon 7D Mark II',4.1)," +
                "(null,'Canon 80D',3.7)," +
                "(null,'Canon D30',10.2)," +
                "(null,'Canon D60',7.4)," +
                "(null,'Canon EOS-1D X',6.9)," +
                "(null,'Canon T5 (1200D)',4.3)," +
                "(null,'Canon T6 (1300D)',4.3)," +
                "(null,'Canon T6i (750D)',3.72)," +
                "(null,'Canon T6s (760D)',3.72)," +
                "(null,'Nikon D1',11.8)," +
                "(null,'Nikon D100',7.8)," +
                "(null,'Nikon D1H',11.9)," +
                "(null,'Nikon D1X',7.8)," +
                "(null,'Nikon D200',6.1)," +
                "(null,'Nikon D2H',9.4)," +
                "(null,'Nikon D2Hs',9.4)," +
                "(null,'Nikon D2X',5.5)," +
                "(null,'Nikon D2Xs',5.5)," +
                "(null,'Nikon D3',8.4)," +
                "(null,'Nikon D300',5.5)," +
                "(null,'Nikon D3000',6.09)," +
                "(null,'Nikon D300s',5.5)," +
                "(null,'Nikon D3100',5.0)," +
                "(null,'Nikon D3200',3.8)," +
                "(null,'Nikon D3300',3.9)," +
                "(null,'Nikon D3S',8.4)," +
                "(null,'Nikon D3X',5.9)," +
                "(null,'Nikon D4',7.3)," +
                "(null,'Nikon D40',7.8)," +
                "(null,'Nikon D40x',6.1)," +
                "(null,'Nikon D4s',7.3)," +
                "(null,'Nikon D5',6.4)," +
                "(null,'Nikon D50',7.8)," +
                "(null,'Nikon D500',4.2)," +
                "(null,'Nikon D5000',5.5)," +
                "(null,'Nikon D5100',4.8)," +
                "(null,'Nikon D5200',3.9)," +
                "(null,'Nikon D5300',3.9)," +
                "(null,'Nikon D5500',3.9)," +
                "(null,'Nikon D60',6.1)," +
                "(null,'Nikon D600',5.9)," +
                "(null,'Nikon D610',5.9)," +
                "(null,'Nikon D70',7.8)," +
                "(null,'Nikon D700',8.5)," +
                "(null,'Nikon D7000',4.8)," +
                "(null,'Nikon D70s',7.8)," +
                "(null,'Nikon D7100',3.9)," +
                "(null,'Nikon D7200',3.9)," +
                "(null,'Nikon D750',5.9)," +
                "(null,'Nikon D80',6.1)," +
                "(null,'Nikon D800\u00a0',4.9)," +
                "(null,'Nikon D800E',4.9)," +
                "(null,'Nikon D810',4.8)," +
                "(null,'Nikon D810A',4.8)," +
                "(null,'Nikon D90',5.5)," +
                "(null,'Nikon Df',7.3)");

        // perfilstar is a separate profile of its own: a camera name, a pixel size stored as
        // pixelsize, objetivo and a declination, again used only through the row with _id 1.
        db.execSQL("CREATE TABLE perfilstar(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nombreperfil TEXT," +
                "nombrecamara TEXT," +
                "pixelsize REAL," +
                "objetivo INTEGER," +
                "declination REAL)");

        // Seed rows 1 and 2; updateStarPixelSize and updateStarProfile later overwrite fields of
        // row 1 only.
        db.execSQL("INSERT INTO perfilstar values " +
                "(null,'Predefinido','Canon EOS 70D',4.1,20,45)," +
                "(null,'Predefinido2','Canon EOS 70D b',4.1,20,45)");

        // potencia is declared INTEGER but receives strings like '1/2'. SQLite's column affinity
        // converts only text that reads as a number, so these values stay stored as TEXT and come
        // back unchanged through getString.
        db.execSQL("CREATE TABLE potencias(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "potencia INTEGER)");
        // Nine rows, each denominator twice the one before, from 1/1 down to 1/256; AUTOINCREMENT
        // numbers them 1 to 9 in that order.
        db.execSQL("INSERT INTO potencias values " +
                "(null,'1/1')," +
                "(null,'1/2')," +
                "(null,'1/4')," +
                "(null,'1/8')," +
                "(null,'1/16')," +
                "(null,'1/32')," +
                "(null,'1/64')," +
                "(null,'1/128')," +
                "(null,'1/256')");

        // perfilpotencia keeps one set of inputs for the power profile: valng, valiso, a distance,
        // an aperture and potencia, which updatePowerProfile always rewrites together.
        db.execSQL("CREATE TABLE perfilpotencia(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nombreperfil TEXT," +
                "valng INTEGER," +
                "valiso INTEGER," +
                "valdistancia REAL," +
                "valapertura REAL," +
                "potencia INTEGER)");
        // Rows 1 and 2 start with identical values: valng 30, valiso 100, distance 30.0, aperture
        // 1.0 and potencia 0.
        db.execSQL("INSERT INTO perfilpotencia values " +
                "(null,'Predefinido',30,100,30.0,1.0,0)," +
                "(null,'Predefinido2',30,100,30.0,1.0,0)");
    }

    /**
     * The old and new version numbers are not used, so any raise of the version rebuilds
     * everything from scratch. No table references another, so the drop order does not matter.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // IF EXISTS lets each drop succeed even when the installed copy came from a version that
        // never created that table.
        db.execSQL("DROP TABLE IF EXISTS labels");
        db.execSQL("DROP TABLE IF EXISTS apert");
        db.execSQL("DROP TABLE IF EXISTS isos");
        db.execSQL("DROP TABLE IF EXISTS expos");
        db.execSQL("DROP TABLE IF EXISTS camaras");
        db.execSQL("DROP TABLE IF EXISTS perfiles");
        db.execSQL("DROP TABLE IF EXISTS pixels");
        db.execSQL("DROP TABLE IF EXISTS perfilstar");
        db.execSQL("DROP TABLE IF EXISTS potencias");
        db.execSQL("DROP TABLE IF EXISTS perfilpotencia");
        // Rebuilding through onCreate restores every seed row, so whatever the update methods
        // wrote into row 1 of the three profile tables is replaced by the seed values. This runs
        // inside the same transaction the helper opened for the upgrade, so a failure leaves the
        // old tables in place.
        onCreate(db);
    }

    /**
     * Overwrites all five value columns of row 1 in perfilpotencia in a single UPDATE and returns
     * the count of rows changed: 1 normally, 0 if that row is missing, in which case nothing is
     * inserted. nombreperfil is left as it was.
     */
    public int updatePowerProfile(int ng, int iso, double distance, double apertura,int potencia) {
        // The helper keeps this connection open after the call returns; only the get methods close
        // it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Each key must name a column of perfilpotencia exactly; an unknown key makes the UPDATE
        // throw an SQLiteException instead of being skipped.
        values.put("valng", ng);
        values.put("valiso", iso);
        values.put("valdistancia", distance);
        values.put("valapertura", apertura);
        values.put("potencia",potencia);

        // updating row
        // The WHERE clause is a fixed literal, so no bound arguments are needed.
        return db.update("perfilpotencia", values, "_id=1", null);
    }

    /**
     * Changes only nombrecamara and pixelsize in row 1 of perfilstar, so objetivo and declination
     * keep their stored values; returns 1 when row 1 exists and 0 otherwise.
     */
    public int updateStarPixelSize(String camaraSeleccionada, double pixelsize) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("nombrecamara", camaraSeleccionada);
        values.put("pixelsize", pixelsize);

        // updating row
        return db.update("perfilstar", values, "_id=1", null);
    }

    /**
     * Copies a camera choice into row 1 of perfiles: the name plus the two sensor sizes, written
     * to anchosen and altosen. objetivo, idescalaf and the aperture and distance columns are
     * untouched, so changing the camera keeps them.
     */
    public int updateProfile(String camaraSeleccionada,double anchoValue, double altoValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("nombrecamara", camaraSeleccionada);
        values.put("anchosen", anchoValue);
        values.put("altosen", altoValue);

        // updating row
        return db.update("perfiles", values, "_id=1", null);
    }

    /**
     * Writes every column of row 1 in perfiles except _id and nombreperfil in one UPDATE, so a
     * caller must pass the current value of any field it does not mean to change. escalaf goes to
     * idescalaf, idapert and valapert to idapertura and valapertura. Returns the number of rows
     * changed.
     */
    public int updateFullProfile(String camaraSeleccionada,double anchoValue, double altoValue,
                                 int objetivo,int escalaf,int idapert,double valapert,
                                 int iddistancia,double valdistancia) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("nombrecamara", camaraSeleccionada);
        values.put("anchosen", anchoValue);
        values.put("altosen", altoValue);
        values.put("objetivo", objetivo);
        values.put("idescalaf", escalaf);
        values.put("idapertura", idapert);
        values.put("valapertura", valapert);
        values.put("iddistancia", iddistancia);
        values.put("valdistancia", valdistancia);

        // updating row
        return db.update("perfiles", values, "_id=1", null);
    }

    /**
     * Does what updateStarPixelSize does and also sets objetivo and declination, so it covers
     * every column of row 1 in perfilstar except _id and nombreperfil.
     */
    public int updateStarProfile(String camaraSeleccionada,double pixelsize, int objetivo,
                                 double declination) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("nombrecamara", camaraSeleccionada);
        values.put("pixelsize", pixelsize);
        values.put("objetivo", objetivo);
        values.put("declination", declination);
        // updating row
        return db.update("perfilstar", values, "_id=1", null);
    }

    /**
     * Returns every camaras row as an open cursor positioned before the first row, with columns in
     * table order: _id, nombrecamara, anchosensor, anchosensor's partner altosensor. The caller
     * owns the cursor and must close it, and the database is left open so the cursor can keep
     * reading.
     */
    public Cursor queryCameras(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from camaras",null);
    }

    /**
     * Builds one of five SELECTs over apert from the selection code, reads the first column of
     * each row as a string and returns the list, which is empty when nothing matches. Selection 9
     * means every row, and 0, 1 and 2 narrow by tipo.
     */
    public List<String> getApertures(int selection) {
        String query="";
        switch(selection){
            case 9:
                // All 53 rows, the doubled 1.2 and 3.2 included.
                query="SELECT apertura FROM apert";
                break;
            case 0:
                // 14 values, 1.0 through 90.0.
                query="SELECT apertura FROM apert WHERE tipo='F'";
                break;
            case 1:
                // 27 values: each F row plus the M row from each of the 13 gaps.
                query="SELECT apertura FROM apert WHERE tipo='F' OR tipo='M'";
                break;
            case 2:
                // 40 values: the F rows plus both T rows in each gap; 1.2 and 3.2 appear once here
                // because their M copies are excluded.
                query="SELECT apertura FROM apert WHERE tipo='F' OR tipo='T'";
                break;
            case 10:
                query="SELECT apertura FROM apert WHERE tipo='B' OR tipo='F'";
                break;
            // Any selection not handled above, 3 to 8 or a negative number included, runs the same
            // statement as 10.
            default:
                query="SELECT apertura FROM apert WHERE tipo='B' OR tipo='F'";
                break;
        }
        // A new list on every call, so a caller may change it without affecting later calls.
        List<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        // There is no ORDER BY, so the list order is whatever order SQLite's table scan produces
        // rather than one the query guarantees.
        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst returning false covers an empty result; otherwise the do-while visits
            // each row exactly once.
            do {
                // apertura is REAL, so getString renders it as text like 2.0, 2.8 or 90.0 rather
                // than the literal written in the seed.
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database. Closing the database shuts the helper's shared
        // connection, which the next getReadableDatabase or getWritableDatabase call opens again.
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Every pixels row as an open cursor the caller must close; the query sets no order and the
     * database stays open for the cursor.
     */
    public Cursor queryPixels(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from pixels",null);
    }

    /**
     * Uses the same selection scheme as getApertures, applied to isos; the counts differ because
     * isos has 15 F rows.
     */
    public List<String> getIsos(int selection) {
        String query="";
        switch(selection){
            case 9:
                // All 57 rows.
                query="SELECT iso FROM isos";
                break;
            case 0:
                // 15 values, 6.0 up to 102400.0.
                query="SELECT iso FROM isos WHERE tipo='F'";
                break;
            case 1:
                // 29 values: the 15 F rows and the 14 M rows between them.
                query="SELECT iso FROM isos WHERE tipo='F' OR tipo='M'";
                break;
            case 2:
                // 43 values: the F rows and both T rows in each of the 14 gaps.
                query="SELECT iso FROM isos WHERE tipo='F' OR tipo='T'";
                break;
            case 10:
                query="SELECT iso FROM isos WHERE tipo='B' OR tipo='F'";
                break;
            // Unhandled selections, 3 to 8 or negative, share the statement used for 10.
            default:
                query="SELECT iso FROM isos WHERE tipo='B' OR tipo='F'";
                break;
        }
        List<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        // No ORDER BY here either, so the order comes from SQLite's scan and is not fixed by the
        // query.
        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // iso is REAL, so an ISO of 100 comes back as the text 100.0; a caller that needs
                // a whole number must parse and convert it.
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Shuts the shared connection; any cursor still open from a query method reads through
        // this same helper.
        db.close();

        return list;
    }

    /**
     * Returns a cursor over row 1 of perfiles only: zero rows if that row is gone, otherwise one
     * row with columns 0 to 10 in CREATE order, from _id to valdistancia. Callers reading by
     * position depend on that order, and the caller must close the cursor.
     */
    public Cursor queryProfile(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from perfiles where _id= 1",null);
    }

    /**
     * Picks exposure strings from expos by the leading digit of tipo. Selection 9 returns all
     * rows, 0 the fractional times and 1 the longer ones; there is no case 2.
     */
    public List<String> getExposures(int selection) {

        String query="";
        switch(selection){
            case 9:
                // All 101 rows.
                query="SELECT expo FROM expos";
                break;
            case 0:
                // 52 rows, 1/8000 through 1/1.3.
                query="SELECT expo FROM expos WHERE tipo='1F' OR tipo='1T' OR tipo='1M'";
                break;
            case 1:
                // 49 rows: 24 values in seconds, 24 in minutes, then 1 h.
                query="SELECT expo FROM expos WHERE tipo='2F' OR tipo='2T' OR tipo='2M'";
                break;
            case 10:
                query="SELECT expo FROM expos WHERE tipo='B' OR tipo='F'";
                break;
            // Any selection not handled above, 2 included, runs the same statement as 10, which
            // compares tipo with the bare codes B and F.
            default:
                query="SELECT expo FROM expos WHERE tipo='B' OR tipo='F'";
                break;
        }
        List<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        // No ORDER BY, so the list order is whatever order SQLite's scan produces.
        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // expo is TEXT, so each string comes back exactly as stored, quote marks included.
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing here also closes the helper's shared connection until the next get*Database call
        // reopens it.
        db.close();

        return list;
    }

    /**
     * At most one row, since _id is the primary key, and zero rows means row 1 is absent. The
     * columns are _id, nombreperfil, nombrecamara, pixelsize, objetivo and declination, and the
     * caller closes the cursor.
     */
    public Cursor queryStarProfile(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from perfilstar where _id= 1",null);
    }

    /**
     * Returns the potencia text of every potencias row, nine with the seed data, with no filter
     * applied.
     */
    public List<String> getPowers(int p) {
        List<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        // No ORDER BY; the list follows SQLite's scan order.
        Cursor cursor = db.rawQuery("SELECT potencia FROM potencias", null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // The values were stored as TEXT despite the INTEGER declaration, so getString
                // returns them as written, for example 1/16.
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The cursor is closed first, then the shared connection, which the next request reopens.
        db.close();

        return list;
    }

    /**
     * At most one row, with columns _id, nombreperfil, valng, valiso, valdistancia, valapertura
     * and potencia at positions 0 to 6. An empty cursor means row 1 is missing, and the caller
     * must close the cursor.
     */
    public Cursor queryPowerProfile(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from perfilpotencia where _id= 1",null);
    }

}
