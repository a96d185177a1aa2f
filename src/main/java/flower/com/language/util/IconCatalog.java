/*
 * Supplies drawable resource ids for two parallel icon sets, xl and xlic, each numbered 01 to 36
 * and split into three pages of twelve, and also reads a text asset into one string. Every getter
 * builds and returns a new list, so callers may change their copy without affecting anyone else.
 * On page n, position i holds number 12*(n-1)+i+1 in both sets, so the same index selects the same
 * number in each set; for example, page 3 index 4 is xl_29 and xlic_29. readAsset needs
 * App.getInstance() to be available, because it opens the asset through that instance's assets.
 */
package flower.com.language.util;

import flower.com.language.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import wonderful.flower.com.language.R;

public class IconCatalog {

    /**
     * Reads the named asset line by line and joins the lines with no separator, so line breaks are
     * dropped: a file holding "a" and "b" on two lines yields "ab".
     */
    public static String readAsset(String name) {
        StringBuffer value = new StringBuffer();
        try (InputStreamReader reader = new InputStreamReader(App.getInstance().
                getAssets().open(name))) {
            BufferedReader bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                value.append(line);
            }

        } catch (Exception ex) {
            // Any failure, such as a missing asset, is only printed. The method then returns
            // whatever was read before the failure, which is an empty string if opening failed.
            ex.printStackTrace();
        }
        return value.toString();
    }

    /**
     * Page 1 holds xl_01 to xl_12 in ascending order, in a new list on each call.
     */
    public static List<Integer> getXlIcons1() {
        List<Integer> fozhuIcons = new ArrayList<>();
        fozhuIcons.add(R.mipmap.xl_01);
        fozhuIcons.add(R.mipmap.xl_02);
        fozhuIcons.add(R.mipmap.xl_03);
        fozhuIcons.add(R.mipmap.xl_04);
        fozhuIcons.add(R.mipmap.xl_05);
        fozhuIcons.add(R.mipmap.xl_06);
        fozhuIcons.add(R.mipmap.xl_07);
        fozhuIcons.add(R.mipmap.xl_08);
        fozhuIcons.add(R.mipmap.xl_09);
        fozhuIcons.add(R.mipmap.xl_10);
        fozhuIcons.add(R.mipmap.xl_11);
        fozhuIcons.add(R.mipmap.xl_12);
        return fozhuIcons;
    }

    /**
     * Page 2 continues at xl_13, so its index 0 is number 13.
     */
    public static List<Integer> getXlIcons2() {
        List<Integer> fozhuIcons = new ArrayList<>();
        fozhuIcons.add(R.mipmap.xl_13);
        fozhuIcons.add(R.mipmap.xl_14);
        fozhuIcons.add(R.mipmap.xl_15);
        fozhuIcons.add(R.mipmap.xl_16);
        fozhuIcons.add(R.mipmap.xl_17);
        fozhuIcons.add(R.mipmap.xl_18);
        fozhuIcons.add(R.mipmap.xl_19);
        fozhuIcons.add(R.mipmap.xl_20);
        fozhuIcons.add(R.mipmap.xl_21);
        fozhuIcons.add(R.mipmap.xl_22);
        fozhuIcons.add(R.mipmap.xl_23);
        fozhuIcons.add(R.mipmap.xl_24);
        return fozhuIcons;
    }

    /**
     * Page 3 ends the xl set at xl_36.
     */
    public static List<Integer> getXlIcons3() {
        List<Integer> fozhuIcons = new ArrayList<>();
        fozhuIcons.add(R.mipmap.xl_25);
        fozhuIcons.add(R.mipmap.xl_26);
        fozhuIcons.add(R.mipmap.xl_27);
        fozhuIcons.add(R.mipmap.xl_28);
        fozhuIcons.add(R.mipmap.xl_29);
        fozhuIcons.add(R.mipmap.xl_30);
        fozhuIcons.add(R.mipmap.xl_31);
        fozhuIcons.add(R.mipmap.xl_32);
        fozhuIcons.add(R.mipmap.xl_33);
        fozhuIcons.add(R.mipmap.xl_34);
        fozhuIcons.add(R.mipmap.xl_35);
        fozhuIcons.add(R.mipmap.xl_36);
        return fozhuIcons;
    }

    /**
     * The xlic version of page 1, in the same order as getXlIcons1, so equal indices give equal
     * number suffixes.
     */
    public static List<Integer> getXlicIcons1() {
        List<Integer> fozhuIcons = new ArrayList<>();
        fozhuIcons.add(R.mipmap.xlic_01);
        fozhuIcons.add(R.mipmap.xlic_02);
        fozhuIcons.add(R.mipmap.xlic_03);
        fozhuIcons.add(R.mipmap.xlic_04);
        fozhuIcons.add(R.mipmap.xlic_05);
        fozhuIcons.add(R.mipmap.xlic_06);
        fozhuIcons.add(R.mipmap.xlic_07);
        fozhuIcons.add(R.mipmap.xlic_08);
        fozhuIcons.add(R.mipmap.xlic_09);
        fozhuIcons.add(R.mipmap.xlic_10);
        fozhuIcons.add(R.mipmap.xlic_11);
        fozhuIcons.add(R.mipmap.xlic_12);
        return fozhuIcons;
    }

    /**
     * The xlic version of page 2, starting at xlic_13.
     */
    public static List<Integer> getXlicIcons2() {
        List<Integer> fozhuIcons = new ArrayList<>();
        fozhuIcons.add(R.mipmap.xlic_13);
        fozhuIcons.add(R.mipmap.xlic_14);
        fozhuIcons.add(R.mipmap.xlic_15);
        fozhuIcons.add(R.mipmap.xlic_16);
        fozhuIcons.add(R.mipmap.xlic_17);
        fozhuIcons.add(R.mipmap.xlic_18);
        fozhuIcons.add(R.mipmap.xlic_19);
        fozhuIcons.add(R.mipmap.xlic_20);
        fozhuIcons.add(R.mipmap.xlic_21);
        fozhuIcons.add(R.mipmap.xlic_22);
        fozhuIcons.add(R.mipmap.xlic_23);
        fozhuIcons.add(R.mipmap.xlic_24);
        return fozhuIcons;
    }

    /**
     * The xlic version of page 3, ending at xlic_36.
     */
    public static List<Integer> getXlicIcons3() {
        List<Integer> fozhuIcons = new ArrayList<>();
        fozhuIcons.add(R.mipmap.xlic_25);
        fozhuIcons.add(R.mipmap.xlic_26);
        fozhuIcons.add(R.mipmap.xlic_27);
        fozhuIcons.add(R.mipmap.xlic_28);
        fozhuIcons.add(R.mipmap.xlic_29);
        fozhuIcons.add(R.mipmap.xlic_30);
        fozhuIcons.add(R.mipmap.xlic_31);
        fozhuIcons.add(R.mipmap.xlic_32);
        fozhuIcons.add(R.mipmap.xlic_33);
        fozhuIcons.add(R.mipmap.xlic_34);
        fozhuIcons.add(R.mipmap.xlic_35);
        fozhuIcons.add(R.mipmap.xlic_36);
        return fozhuIcons;
    }
}
