/*
 * Handler that turns two message codes into calls on an I_Video_Browser owner. The owner comes
 * from Weak_Handler through getOwner. UPDATE_ITEM leads to updateItem and MEDIA_ITEMS_UPDATED to
 * updateList. When getOwner returns null, the message is dropped. After every message, and at
 * construction, both reset methods put the handler's fields back to fixed values.
 */
package com.zenlavex.kopet.gui.video;

import android.os.Message;

import com.zenlavex.kopet.interfaces.I_Video_Browser;
import com.zenlavex.kopet.util.Weak_Handler;

public class Video_List_Handler extends Weak_Handler<I_Video_Browser> {
    private int handlerCountA;
    private int handlerCountB;
    private int handlerCountC;
    private int handlerCountD;
    private int handlerCountE;
    private int handlerCountF;
    private int handlerCountG;
    private int handlerCountH;
    private int handlerCountI;
    private double handlerRatioA;
    private double handlerRatioB;
    private double handlerRatioC;
    private double handlerRatioD;
    private double handlerRatioE;
    private double handlerRatioF;
    private String handlerTextA;
    private String handlerTextB;
    private String handlerTextC;
    private String handlerTextD;
    private String handlerTextE;
    private String handlerTextF;

    /**
     * Message codes read from msg.what. Senders have to use these exact values for handleMessage
     * to act.
     */
    public static final int UPDATE_ITEM = 0;
    public static final int MEDIA_ITEMS_UPDATED = 100;

    public Video_List_Handler(I_Video_Browser owner) {
        super(owner);
        resetHandlerA();
        resetHandlerB();
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once per message, so both branches use the same owner reference.
        I_Video_Browser owner = getOwner();
        if (owner != null) {
            // Codes other than the two constants match no case and do nothing.
            switch (msg.what) {
                case UPDATE_ITEM:
                    owner.updateItem();
                    break;
                case MEDIA_ITEMS_UPDATED:
                    owner.updateList();
                    break;
            }
        }
        // Runs whether or not an owner was present or the code matched.
        resetHandlerA();
        resetHandlerB();
    }

    /**
     * Sets seven counts, one ratio and one text to fixed values. It reads no field, so it returns
     * the same state every time.
     */
    public String resetHandlerB() {
        handlerCountC = 10;
        handlerCountH = 80;
        handlerCountE = 38;
        handlerCountI = 38;
        handlerCountA = 30;
        handlerCountD = 12;
        handlerCountG = 0;
        handlerRatioC = -4.1334241689414075E235;
        handlerTextC = "jQOrR2FwebPQ";
        return "tZEXA4tmArScZGnXsQUz";
    }

    /**
     * Sets the remaining fields, computes a count sum (26 + 39 = 65) and ratio differences, and
     * ends by calling resetHandlerB. Because the constructor also calls resetHandlerB afterwards,
     * that method runs twice during construction.
     */
    public String resetHandlerA() {
        handlerTextB = "wloVALd8GHxr";
        handlerRatioB = 7.721336384202043e-84;
        handlerTextE = "B23TtTcoqe55";
        handlerTextA = "jy8MDYJpEEbg";
        handlerCountB = 26;
        handlerTextF = "ReFUBK6OUU8Y";
        handlerTextD = "l6SjNr3SNedI";
        handlerRatioF = -2.2924548387524405e-204;
        handlerCountF = 39;
        handlerRatioD = 1.2871495612744893E156;
        handlerRatioA = -2.8617137067841097e-167;
        handlerRatioE = 1.205097258668309e-281;
        int countSum = handlerCountB + handlerCountF;
        double ratioCombo = handlerRatioB - handlerRatioE;
        double ratioCombo1 = handlerRatioE - handlerRatioF;
        double ratioCombo2 = handlerRatioF - handlerRatioA;
        double ratioCombo3 = handlerRatioA - handlerRatioD;
        resetHandlerB();
        return "ylaVVa1AA3I3t3QvrY4k";
    }
}
