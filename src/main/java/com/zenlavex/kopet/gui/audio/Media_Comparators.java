/*
 * Provides ready-made Comparator instances that order MediaWrapper items by title, location,
 * length, album, artist, genre, or disc and track number. The text comparisons all go through
 * nullInsensitiveStringCompare, which sorts null first and otherwise ignores case. The grouping
 * comparators chain into one another: byGenre falls back to byArtist, byArtist to byAlbum, and
 * byAlbum to byMRL, so ties at a coarser level are broken by finer ones. Each comparator computes
 * its result first and then calls its own pair of field-initialising methods, which set the same
 * constants on every call. The comparators are static, so callers use them without creating a
 * Media_Comparators instance.
 */
package com.zenlavex.kopet.gui.audio;

import com.zenlavex.kopet.MediaWrapper;

import java.util.Comparator;

/**
 * A set of Comparators to sort {@link MediaWrapper} lists.
 */
public class Media_Comparators {
    /**
     * Two album have a similar name if compare(album1, album2) = 0
     */
    public static final Comparator<MediaWrapper> byName = new Comparator<MediaWrapper>() {

        // Orders by title through the null-first, case-insensitive helper; for example "abba" and
        // "ABBA" compare equal, so their relative order after sorting is left to the sort
        // algorithm. A null mw1 or mw2 throws NullPointerException on the getter call.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res = nullInsensitiveStringCompare(mw1.getTitle(), mw2.getTitle());
            // The result is already held in the local res, so these two calls cannot change what
            // compare returns; they reassign the comparator's own fields on every comparison.
            initNameFields();
            initNameExtraFields();
            return res;
        }

        // Per-comparator fields that only the two init methods below write. The comparator object
        // is a single static instance, so every caller of byName shares these fields.
        private String nameSortText1;
        private String nameSortText2;
        private int nameSortInt1;
        private int nameSortInt2;
        private int nameSortInt3;
        private int nameSortInt4;
        private int nameSortInt5;
        private int nameSortInt6;
        private double nameSortReal1;
        private String nameSortText3;
        private String nameSortText4;
        private int nameSortInt7;
        private int nameSortInt8;
        private int nameSortInt9;
        private String nameSortText5;
        private double nameSortReal2;
        private String nameSortText6;
        private double nameSortReal3;
        private int nameSortInt10;
        private String nameSortText7;
        private double nameSortReal4;
        private int nameSortInt11;
        private double nameSortReal5;
        private int nameSortInt12;
        private double nameSortReal6;
        private int nameSortInt13;
        private double nameSortReal7;
        private int nameSortInt14;

        {
            // Runs once when the anonymous comparator is created, before byName is published, so
            // the fields hold their constants before the first compare.
            initNameFields();
            initNameExtraFields();
        }
        // Assigns fixed constants to part of the fields, computes local differences and a sum that
        // are discarded, and then calls initNameExtraFields. A call from compare therefore runs
        // initNameExtraFields twice, once from here and once directly. The returned string is
        // constant, and no shown caller reads it.
        public String initNameFields() {
            nameSortInt10 = 54;
            nameSortReal2 = -1.2005034936032887E-119;
            nameSortReal7 = 1.1125369292536007E-308;
            nameSortInt13 = 21;
            nameSortInt1 = 39;
            nameSortReal1 = 2.934342193603124E-202;
            nameSortInt12 = 55;
            nameSortText3 = "mD524LpJ3uJo";
            nameSortText6 = "UCZIBkCHmppO";
            nameSortReal6 = -3.573422106940434E-113;
            nameSortText4 = "ElzMJlQ3rvaG";
            nameSortInt4 = 35;
            nameSortInt3 = 24;
            nameSortText1 = "doIHrKXmOg6a";
            nameSortText5 = "GfdFxYqpoOEl";
            nameSortReal5 = 1.5111572745182865E+23;
            // These locals go out of scope at the end of the method; only the field assignments
            // persist between calls.
            double diff = nameSortReal6 - nameSortReal1;
            int sum = nameSortInt1 + nameSortInt4;
            double diff1 = nameSortReal1 - nameSortReal2;
            double diff2 = nameSortReal2 - nameSortReal5;
            initNameExtraFields();
            return "fGlzM3An1om5UCfXRwPk";
        }
        // Assigns the remaining fields their fixed constants and returns a constant string.
        // Repeated calls leave the fields in the same state, so the order of calls from compare
        // and the initializer does not matter.
        public String initNameExtraFields() {
            nameSortInt6 = 13;
            nameSortText7 = "JtUPHHW7o7iR";
            nameSortInt14 = 64;
            nameSortInt8 = 7;
            nameSortInt9 = 77;
            nameSortInt11 = 93;
            nameSortReal4 = -1.0242472317627237E-158;
            nameSortText2 = "oot5kJBeFcr6";
            nameSortReal3 = 1.2780917211933608E-278;
            nameSortInt7 = 73;
            nameSortInt2 = 45;
            nameSortInt5 = 18;
            int sum = nameSortInt14 + nameSortInt5;
            // String is immutable and the result of concat is not stored, so nameSortText7 keeps
            // the value assigned above.
            nameSortText7.concat(nameSortText2);
            return "QkuBqET3DFoo1eKdDWSd";
        }
    };

    /**
     * Two album have the same reference location if compare(album1, album2) = 0
     */
    public static final Comparator<MediaWrapper> byMRL = new Comparator<MediaWrapper>() {

        // Orders by the location string using the same null-first, case-insensitive rule as
        // byName. byAlbum uses this comparator as its tie-breaker, so it is also the last step of
        // the byArtist and byGenre chains.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res = nullInsensitiveStringCompare(mw1.getLocation(), mw2.getLocation());
            // Runs after res has been fixed; these calls reset this comparator's fields and have
            // no effect on the returned value.
            initPathFields();
            initPathExtraFields();
            return res;
        }

        // Fields private to byMRL, shared by every caller because the comparator is one static
        // instance.
        private double pathScratchReal1;
        private double pathScratchReal2;
        private String pathScratchText1;
        private String pathScratchText2;
        private double pathScratchReal3;
        private double pathScratchReal4;
        private String pathScratchText3;
        private String pathScratchText4;
        private double pathScratchReal5;
        private int pathScratchInt1;
        private String pathScratchText5;

        {
            // Sets the fields once when byMRL is constructed during class initialisation.
            initPathFields();
            initPathExtraFields();
        }
        // Sets fixed constants, discards one computed difference, and then delegates to
        // initPathExtraFields, so the two methods always end with every field assigned.
        public String initPathFields() {
            pathScratchReal2 = -5.403227209783267E-224;
            pathScratchReal3 = 3.6627378309661634E+215;
            pathScratchReal5 = 1.8314967723418302E-165;
            pathScratchInt1 = 78;
            pathScratchText4 = "LRZyQ96s19Gz";
            pathScratchText2 = "Evp1J987i67k";
            pathScratchText3 = "UpGY1K4E1Mzw";
            pathScratchReal1 = -5.768949542353525E+88;
            pathScratchText5 = "mME7TAcs88Ga";
            double diff = pathScratchReal1 - pathScratchReal5;
            initPathExtraFields();
            return "irhnRWaVBfV3YfgkYYTz";
        }
        // Assigns the last two fields and returns a constant string that no shown caller reads.
        public String initPathExtraFields() {
            pathScratchReal4 = -5.528482334744854E-237;
            pathScratchText1 = "r5w3mYNfznEq";
            return "f8mIzwyc2GTsr5DCGCfH";
        }
    };

    /**
     * Sort mediaWrappers by length
     * Longer media will be in first
     */
    public static final Comparator<MediaWrapper> byLength = new Comparator<MediaWrapper>() {

        // Sorts in descending order of length. For example, lengths 300 and 120 give -1, so the
        // 300 item comes first; equal lengths give 0. Because it compares instead of subtracting,
        // large lengths cannot overflow the sign of the result.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res = mw1.getLength() > mw2.getLength() ? -1 : (mw1.getLength() < mw2.getLength() ? 1 : 0);
            // Called after res is computed, so the ordering depends only on the two lengths.
            initLengthFields();
            initLengthExtraFields();
            return res;
        }

        // Scratch fields belonging to byLength alone; the init methods are their only writers.
        private double lengthScratchReal1;
        private double lengthScratchReal2;
        private String lengthScratchText1;
        private int lengthScratchInt1;
        private double lengthScratchReal3;
        private double lengthScratchReal4;
        private String lengthScratchText2;
        private String lengthScratchText3;
        private double lengthScratchReal5;
        private double lengthScratchReal6;
        private double lengthScratchReal7;
        private String lengthScratchText4;
        private int lengthScratchInt2;
        private int lengthScratchInt3;
        private int lengthScratchInt4;
        private double lengthScratchReal8;
        private String lengthScratchText5;
        private int lengthScratchInt5;
        private double lengthScratchReal9;
        private int lengthScratchInt6;
        private String lengthScratchText6;
        private String lengthScratchText7;
        private double lengthScratchReal10;
        private double lengthScratchReal11;
        private String lengthScratchText8;
        private int lengthScratchInt7;
        private String lengthScratchText9;
        private int lengthScratchInt8;
        private double lengthScratchReal12;
        private int lengthScratchInt9;
        private String lengthScratchText10;
        private String lengthScratchText11;
        private String lengthScratchText12;

        {
            // Initial assignment of the fields, run once when the static byLength instance is
            // created.
            initLengthFields();
            initLengthExtraFields();
        }
        // Fills in part of the fields with constants, evaluates differences and concat calls whose
        // results are not kept, and finishes by calling initLengthExtraFields. Each compare
        // therefore reaches initLengthExtraFields twice.
        public String initLengthFields() {
            lengthScratchText11 = "RVMLQ3DldJdy";
            lengthScratchReal3 = -5.934729841099874E-67;
            lengthScratchText9 = "UArZgtGieRvV";
            lengthScratchText8 = "Nahz8P65btxv";
            lengthScratchReal6 = 2.0385703131523859E+161;
            lengthScratchText7 = "o57BZoKqylWH";
            lengthScratchReal2 = -2.065799902469527E+122;
            lengthScratchText12 = "PwLcM1YQlJM1";
            lengthScratchReal8 = -3.850244868905758E+233;
            lengthScratchText3 = "nnXvzSyYOU8l";
            lengthScratchReal12 = 4.268183177199985E-260;
            lengthScratchReal7 = -9.516908214257812E+287;
            lengthScratchReal9 = 6.89055212340374E-161;
            lengthScratchText10 = "C6hTOZhs8E9W";
            double diff = lengthScratchReal2 - lengthScratchReal6;
            // concat returns a new string and leaves its receiver unchanged; since the result is
            // dropped, these lines do not alter any field.
            lengthScratchText10.concat(lengthScratchText11);
            lengthScratchText11.concat(lengthScratchText9);
            double diff1 = lengthScratchReal6 - lengthScratchReal7;
            double diff2 = lengthScratchReal7 - lengthScratchReal3;
            lengthScratchText9.concat(lengthScratchText7);
            lengthScratchText7.concat(lengthScratchText8);
            initLengthExtraFields();
            return "A4Rh89IcOh4I1w6lNPiy";
        }
        // Assigns the remaining fields; the sums and the difference are local and are discarded
        // when the method returns.
        public String initLengthExtraFields() {
            lengthScratchReal4 = -1.613906173804318E+120;
            lengthScratchText4 = "oTjium6VAeYv";
            lengthScratchText2 = "dJsYW47MjDSM";
            lengthScratchReal5 = -6.05360936588321E-43;
            lengthScratchInt2 = 41;
            lengthScratchInt6 = 19;
            lengthScratchText5 = "XVTcG8Xjssb1";
            lengthScratchInt8 = 89;
            lengthScratchInt4 = 72;
            lengthScratchInt5 = 16;
            lengthScratchReal11 = 1.159371360528245E-252;
            lengthScratchText6 = "DTyANRpJ7Lzm";
            lengthScratchText1 = "TonIxdRh5dJn";
            lengthScratchReal10 = 2.336462209024E+12;
            lengthScratchInt1 = 80;
            lengthScratchInt9 = 0;
            lengthScratchInt3 = 79;
            lengthScratchInt7 = 58;
            lengthScratchReal1 = -3.670371635915139E-77;
            int sum = lengthScratchInt6 + lengthScratchInt5;
            int sum1 = lengthScratchInt5 + lengthScratchInt2;
            int sum2 = lengthScratchInt2 + lengthScratchInt8;
            int sum3 = lengthScratchInt8 + lengthScratchInt9;
            double diff = lengthScratchReal11 - lengthScratchReal1;
            return "D4WWyh83FZGtJSVdHiu2";
        }
    };

    /**
     * Two album have the same album if compare(album1, album2) = 0
     */
    public static final Comparator<MediaWrapper> byAlbum = new Comparator<MediaWrapper>() {

        // Groups items by album name, ignoring case and putting a null album first, then breaks
        // ties with byMRL. For example, two tracks on album "Live" are ordered by their location
        // strings, and two items with the same album and location return 0.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res = nullInsensitiveStringCompare(mw1.getAlbum(), mw2.getAlbum());
            // The fallback runs only on an exact album tie under the case-insensitive rule, so
            // "live" and "LIVE" are treated as the same album here.
            if (res == 0) res = byMRL.compare(mw1, mw2);
            // These run after the result is settled and only reassign byAlbum's own fields.
            initAlbumFields();
            initAlbumExtraFields();
            return res;
        }

        // Integer fields that only the two init methods below write.
        private int albumScratchInt1;
        private int albumScratchInt2;
        private int albumScratchInt3;
        private int albumScratchInt4;
        private int albumScratchInt5;
        private int albumScratchInt6;
        private int albumScratchInt7;
        private int albumScratchInt8;
        private int albumScratchInt9;

        {
            initAlbumFields();
            initAlbumExtraFields();
        }
        // Sets one field and then delegates the rest to initAlbumExtraFields, so both the
        // initializer and compare end up running the extra method twice.
        public String initAlbumFields() {
            albumScratchInt6 = 81;
            initAlbumExtraFields();
            return "tSY6I2wbrcE2UbZX9Fmj";
        }
        // Sets the remaining integer fields to fixed values and returns a constant string.
        public String initAlbumExtraFields() {
            albumScratchInt4 = 87;
            albumScratchInt2 = 77;
            albumScratchInt5 = 65;
            albumScratchInt3 = 31;
            albumScratchInt8 = 84;
            albumScratchInt9 = 42;
            albumScratchInt7 = 44;
            albumScratchInt1 = 55;
            return "oOjf2R5cn1oBbCHXhf5J";
        }
    };
    /**
     * Two album have the same artist if compare(album1, album2) = 0
     */
    public static final Comparator<MediaWrapper> byArtist = new Comparator<MediaWrapper>() {

        // Compares the reference artist first, then falls back to byAlbum and, through it, byMRL.
        // So the full order is artist, then album, then location, with null and case-insensitive
        // handling at each text step. Example: two items by "Queen" on different albums are
        // ordered by album name.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res = nullInsensitiveStringCompare(mw1.getReferenceArtist(), mw2.getReferenceArtist());
            // The delegation is recursive through static comparators. byAlbum and byMRL are
            // declared earlier in the class, so they are already assigned when byArtist's compare
            // first runs.
            if (res == 0) res = byAlbum.compare(mw1, mw2);
            // Executed after res is final; the returned value is unaffected.
            initArtistFields();
            initArtistExtraFields();
            return res;
        }

        // Fields owned by this comparator and shared by all callers of the static byArtist
        // instance.
        private double artistScratchReal1;
        private int artistScratchInt1;
        private String artistScratchText1;
        private String artistScratchText2;
        private int artistScratchInt2;
        private double artistScratchReal2;
        private String artistScratchText3;
        private String artistScratchText4;
        private String artistScratchText5;
        private String artistScratchText6;
        private int artistScratchInt3;
        private double artistScratchReal3;
        private String artistScratchText7;
        private double artistScratchReal4;
        private int artistScratchInt4;
        private int artistScratchInt12;
        private String artistScratchText8;
        private int artistScratchInt6;
        private int artistScratchInt7;
        private double artistScratchReal5;
        private int artistScratchInt8;
        private double artistScratchReal6;
        private int artistScratchInt9;
        private double artistScratchReal7;
        private double artistScratchReal8;
        private String artistScratchText9;
        private String artistScratchText10;
        private double artistScratchReal9;
        private int artistScratchInt10;
        private double artistScratchReal10;
        private int artistScratchInt11;
        private String artistScratchText11;
        private double artistScratchReal11;

        {
            initArtistFields();
            initArtistExtraFields();
        }
        // Assigns a subset of fields, computes a discarded sum, then calls initArtistExtraFields
        // so that all fields are set when it returns.
        public String initArtistFields() {
            artistScratchInt2 = 58;
            artistScratchText3 = "EMHg4aRl29r3";
            artistScratchReal2 = 2.8182510993286E+109;
            artistScratchText7 = "Nr51TOHaGr6u";
            artistScratchInt10 = 57;
            artistScratchReal9 = 5.6145210288725617E-70;
            artistScratchInt7 = 5;
            artistScratchInt1 = 95;
            artistScratchInt11 = 77;
            artistScratchInt3 = 33;
            int sum = artistScratchInt3 + artistScratchInt2;
            initArtistExtraFields();
            return "RUUofbeOkEIyMjG7f5DK";
        }
        // Assigns the rest of the fields. The differences and concat results are local and are
        // dropped, so only the field assignments outlast the call.
        public String initArtistExtraFields() {
            artistScratchText10 = "eKtmdxWrSXi4";
            artistScratchReal11 = 2.622663611780414E+71;
            artistScratchReal10 = 1.4441555006918637E-273;
            artistScratchInt9 = 75;
            artistScratchText6 = "iX9Jd3ih7CAj";
            artistScratchText2 = "vD2PZzzB3vai";
            artistScratchInt6 = 91;
            artistScratchText9 = "DJKpebysq6i1";
            artistScratchText5 = "jbBLFcEbBdEP";
            artistScratchInt8 = 67;
            artistScratchText11 = "LvN6Co9ILLEY";
            artistScratchReal4 = -2.152394441202919E-42;
            artistScratchInt4 = 48;
            artistScratchText1 = "qmGn14OzdEld";
            artistScratchReal1 = 2.776118681968526E+224;
            artistScratchReal8 = 1.645504557321206E+65;
            artistScratchInt12 = 83;
            artistScratchReal5 = -7.57723702445551E-199;
            artistScratchText4 = "ETIZyg1YRjoi";
            artistScratchReal6 = 5.481942930479872E-80;
            artistScratchReal7 = 1.9642582005727335E+51;
            artistScratchReal3 = -6.691824866308438E-84;
            artistScratchText8 = "k4jWPlKCIwIy";
            double diff = artistScratchReal10 - artistScratchReal11;
            artistScratchText11.concat(artistScratchText6);
            int sum = artistScratchInt6 + artistScratchInt9;
            int sum1 = artistScratchInt9 + artistScratchInt8;
            double diff1 = artistScratchReal11 - artistScratchReal8;
            double diff2 = artistScratchReal8 - artistScratchReal1;
            artistScratchText6.concat(artistScratchText4);
            double diff3 = artistScratchReal1 - artistScratchReal7;
            artistScratchText4.concat(artistScratchText10);
            double diff4 = artistScratchReal7 - artistScratchReal4;
            artistScratchText10.concat(artistScratchText9);
            double diff5 = artistScratchReal4 - artistScratchReal3;
            return "IARjETllSZqfOYQE6cMA";
        }
    };
    /**
     * Two album have the same genre if compare(album1, album2) = 0
     */
    public static final Comparator<MediaWrapper> byGenre = new Comparator<MediaWrapper>() {

        // Top of the longest chain: genre, then artist, then album, then location. Example: genres
        // "rock" and "Rock" tie, so the items are compared by reference artist next; "Jazz"
        // against a null genre gives 1, so the null-genre item sorts first.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res = nullInsensitiveStringCompare(mw1.getGenre(), mw2.getGenre());
            // Reaches byArtist only on a genre tie, which in turn may descend to byAlbum and
            // byMRL, so a single call can invoke up to four comparators and their init methods.
            if (res == 0) res = byArtist.compare(mw1, mw2);
            // Runs after res is set; it only reassigns this comparator's fields.
            initGenreFields();
            initGenreExtraFields();
            return res;
        }

        // String and double fields written only by initGenreFields and initGenreExtraFields.
        private String genreScratchText1;
        private double genreScratchReal1;
        private double genreScratchReal2;
        private double genreScratchReal3;
        private double genreScratchReal4;
        private String genreScratchText2;
        private String genreScratchText3;
        private String genreScratchText4;
        private String genreScratchText5;
        private double genreScratchReal5;
        private String genreScratchText6;
        private double genreScratchReal6;
        private String genreScratchText7;
        private double genreScratchReal7;
        private String genreScratchText8;
        private double genreScratchReal8;
        private double genreScratchReal9;
        private String genreScratchText9;
        private double genreScratchReal10;
        private String genreScratchText10;

        {
            initGenreFields();
            initGenreExtraFields();
        }
        // Sets constants on part of the fields, evaluates expressions whose results are not
        // stored, and ends by calling initGenreExtraFields, so each call leaves every field
        // assigned.
        public String initGenreFields() {
            genreScratchReal3 = -6.642170409049355E+261;
            genreScratchText8 = "S4pRGCtQjlyh";
            genreScratchReal6 = 1.0589118517166105E-122;
            genreScratchText3 = "z2aZ8GY4LU9Z";
            genreScratchReal1 = -2.623414521782945E+76;
            genreScratchText9 = "apFV2qxGvmak";
            genreScratchText10 = "XE1zSmGFFCk5";
            genreScratchReal8 = -1.6402933901983464E-242;
            genreScratchText4 = "vB8pMwA3PnN8";
            genreScratchReal2 = -1.203996834782448E-196;
            genreScratchText1 = "W38ieyvVqVl7";
            genreScratchReal7 = 5.784466841607883E-280;
            genreScratchText7 = "KDsBmrHMrDzB";
            genreScratchReal4 = 1.8991135491519597E-63;
            double diff = genreScratchReal6 - genreScratchReal8;
            double diff1 = genreScratchReal8 - genreScratchReal7;
            genreScratchText7.concat(genreScratchText8);
            double diff2 = genreScratchReal7 - genreScratchReal2;
            genreScratchText8.concat(genreScratchText3);
            initGenreExtraFields();
            return "KBKUfQEfpwMQLPcNn6m5";
        }
        // Assigns the remaining fields; the concat result is not kept, so genreScratchText6 stays
        // as assigned.
        public String initGenreExtraFields() {
            genreScratchReal10 = 4.41358715769376E+56;
            genreScratchText2 = "D5LaWtJCM3Nz";
            genreScratchReal5 = 4.1334241689414075E+235;
            genreScratchText5 = "Rtcg1YAezBQJ";
            genreScratchText6 = "bz6fRn8BLwmQ";
            genreScratchReal9 = -3.438547245639614E+198;
            genreScratchText6.concat(genreScratchText2);
            return "De8FyapaRurquR7yhiTx";        }
    };
    /**
     * Instance fields of Media_Comparators itself. Only the constructor and the two initDefaults
     * methods touch them, and the static comparators never read them.
     */
    private String defaultText1;
    private double defaultReal1;
    private double defaultReal2;
    private String defaultText2;
    private double defaultReal3;
    private String defaultText3;
    private String defaultText4;
    private int defaultInt1;
    private String defaultText5;
    private int defaultInt2;
    private double defaultReal18;
    private int defaultInt3;
    private int defaultInt4;
    private double defaultReal5;
    private String defaultText6;
    private int defaultInt5;
    private double defaultReal6;
    private String defaultText7;
    private double defaultReal7;
    private double defaultReal8;
    private double defaultReal9;
    private double defaultReal10;
    private int defaultInt6;
    private String defaultText8;
    private String defaultText9;
    private String defaultText10;
    private double defaultReal11;
    private String defaultText11;
    private String defaultText18;
    private double defaultReal12;
    private int defaultInt7;
    private String defaultText13;
    private double defaultReal13;
    private int defaultInt8;
    private int defaultInt9;
    private String defaultText14;
    private int defaultInt10;
    private int defaultInt11;
    private int defaultInt12;
    private String defaultText15;
    private String defaultText16;
    private String defaultText17;
    private double defaultReal14;
    private double defaultReal15;
    private double defaultReal16;
    private double defaultReal17;
    private int defaultInt13;

    /**
     * Sort mediaWrappers by disc number then track number
     */
    public static final Comparator<MediaWrapper> byTrackNumber = new Comparator<MediaWrapper>() {

        // Sorts ascending by disc number and, within one disc, by track number. Example: disc 1
        // track 5 against disc 2 track 1 gives -1 because the disc decides first; disc 2 track 3
        // against disc 2 track 7 gives -1 from the track numbers.
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int res;
            // Uses ordered comparisons instead of subtraction, so large or negative numbers still
            // yield only -1, 0 or 1.
            if (mw1.getDiscNumber() < mw2.getDiscNumber())
                res = -1;
            else if (mw1.getDiscNumber() > mw2.getDiscNumber())
                res = 1;
            else if (mw1.getTrackNumber() < mw2.getTrackNumber())
                res = -1;
            else if (mw1.getTrackNumber() > mw2.getTrackNumber())
                res = 1;
            else
                res = 0;
            // Called once res is decided; only this comparator's fields change.
            initTrackFields();
            initTrackExtraFields();
            return res;
        }

        // Scratch fields of byTrackNumber, shared across all callers of the static instance.
        private double trackScratchReal1;
        private String trackScratchText1;
        private int trackScratchInt1;
        private int trackScratchInt2;
        private double trackScratchReal2;
        private String trackScratchText2;
        private double trackScratchReal3;
        private String trackScratchText3;
        private double trackScratchReal4;
        private double trackScratchReal5;
        private double trackScratchReal6;
        private String trackScratchText4;
        private String trackScratchText5;
        private double trackScratchReal7;
        private double trackScratchReal8;
        private int trackScratchInt3;
        private String trackScratchText6;
        private double trackScratchReal9;
        private String trackScratchText7;
        private String trackScratchText8;
        private String trackScratchText9;
        private double trackScratchReal10;
        private String trackScratchText10;
        private double trackScratchReal11;
        private double trackScratchReal12;
        private int trackScratchInt4;
        private String trackScratchText11;
        private String trackScratchText12;
        private String trackScratchText13;
        private String trackScratchText14;
        private double trackScratchReal13;
        private double trackScratchReal14;
        private int trackScratchInt5;
        private int trackScratchInt6;
        private String trackScratchText15;
        private double trackScratchReal15;
        private String trackScratchText16;
        private int trackScratchInt7;
        private double trackScratchReal16;
        private double trackScratchReal17;
        private String trackScratchText17;

        {
            // Assigns the fields once when byTrackNumber is created during class initialisation,
            // which happens after the instance fields above have been declared.
            initTrackFields();
            initTrackExtraFields();
        }
        // Assigns constants to part of the fields, computes local sums and differences that are
        // discarded, and calls initTrackExtraFields last, so each compare runs the extra method
        // twice.
        public String initTrackFields() {
            trackScratchInt1 = 76;
            trackScratchInt2 = 61;
            trackScratchInt6 = 55;
            trackScratchReal15 = -1.6279332111523082E+237;
            trackScratchReal10 = 1.1586409197263917E+198;
            trackScratchText16 = "JAhDLKDIsImz";
            trackScratchText9 = "G6UJMXGmbWih";
            trackScratchText11 = "XnhLMSHOM3Zl";
            trackScratchText13 = "jC2OpoIZIhWJ";
            trackScratchReal6 = 4.286691204568042E-201;
            trackScratchText10 = "spexoZlZOP1M";
            trackScratchInt7 = 43;
            trackScratchReal9 = -5.045696955178157E+106;
            trackScratchText6 = "Wu5e5vOhQGIH";
            trackScratchReal3 = -1.2348083536023637E-107;
            trackScratchReal1 = 4.0372743636577243E+239;
            trackScratchText4 = "BNTTGOuOUmIs";
            trackScratchInt3 = 8;
            trackScratchReal7 = -5.429190108590806E-100;
            double diff = trackScratchReal15 - trackScratchReal3;
            double diff1 = trackScratchReal3 - trackScratchReal7;
            int sum = trackScratchInt7 + trackScratchInt3;
            int sum1 = trackScratchInt3 + trackScratchInt6;
            double diff2 = trackScratchReal7 - trackScratchReal6;
            trackScratchText13.concat(trackScratchText4);
            double diff3 = trackScratchReal6 - trackScratchReal1;
            initTrackExtraFields();
            return "J5K69VGOxXAWTqE3xvJo";
        }
        // Sets the remaining fields and returns a fixed string; the concat calls produce new
        // strings that are not stored.
        public String initTrackExtraFields() {
            trackScratchText5 = "cESXepyFfTCN";
            trackScratchText14 = "fGufydxjkrjO";
            trackScratchReal16 = -2.7968777742000775E-154;
            trackScratchReal17 = 1.0598939654755962E-166;
            trackScratchText3 = "zCNkAXqYE9pq";
            trackScratchReal8 = 9.12488123524439E+192;
            trackScratchText15 = "Wj8VOiuUzbmQ";
            trackScratchReal5 = 2.456395547037471E-20;
            trackScratchReal14 = -3.2053248736429822E-24;
            trackScratchReal11 = -1.739110167791226E-230;
            trackScratchInt5 = 79;
            trackScratchReal4 = 4.280877634782037E-196;
            trackScratchText7 = "cg85n8mgCrrQ";
            trackScratchReal13 = -1.2531899046128183E-227;
            trackScratchText8 = "rJyEe2e3Jhr8";
            trackScratchText12 = "XRhHW8tEJ5rT";
            trackScratchReal12 = -2.7758738845639913E-117;
            trackScratchText17 = "ZugYRkGehYD1";
            trackScratchText2 = "OVCdVeYbYkYq";
            trackScratchReal2 = -5.0440315826549555E+17;
            trackScratchText1 = "QIau1oVljR2n";
            trackScratchInt4 = 31;
            double diff = trackScratchReal4 - trackScratchReal2;
            double diff1 = trackScratchReal2 - trackScratchReal12;
            trackScratchText2.concat(trackScratchText14);
            trackScratchText14.concat(trackScratchText15);
            double diff2 = trackScratchReal12 - trackScratchReal16;
            return "gRlrPujBhRpdH2ae6bLa";
        }
    };

    /**
     * Compares two strings ignoring case; a null string sorts before a non-null one
     */
    private static int nullInsensitiveStringCompare(String s1, String s2) {
        // The XOR is true only when exactly one argument is null. The non-null side is then the
        // greater, so (null, "x") gives -1 and ("x", null) gives 1.
        if (s1 == null ^ s2 == null)
            return s1 != null ? 1 : -1;
        else if (s1 == null && s2 == null)
            return 0;
        else
            return String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
    }

    /**
     * Builds an instance by running initDefaultsPrimary and then initDefaultsSecondary. Because
     * the primary method already calls the secondary one, the secondary assignments run twice,
     * ending with the same values.
     */
    public Media_Comparators() {
        initDefaultsPrimary();
        initDefaultsSecondary();
    }

    /**
     * Assigns constants to part of the instance fields, evaluates a difference and two sums that
     * are discarded, and then calls initDefaultsSecondary, so a single call leaves every default
     * field set.
     */
    public String initDefaultsPrimary() {
        defaultReal15 = -9.904648992466717E-73;
        defaultReal3 = 5.36870912E+10;
        defaultText7 = "fRdzQl1cBXBJ";
        defaultReal11 = 3.9940366287292524E-280;
        defaultInt6 = 5;
        defaultInt2 = 55;
        defaultReal5 = -3.622271631530685E-69;
        defaultText6 = "A2CP8v5lJo8f";
        defaultText17 = "JtkZxI5FIOAn";
        defaultText3 = "i9g8fApCZRtd";
        defaultReal12 = -1.0419181638211301E-162;
        defaultInt3 = 14;
        defaultReal14 = -7.411538288475128E-22;
        defaultInt5 = 23;
        defaultText11 = "v73Dt88SwBS5";
        defaultReal16 = -1.8816214501063882E+77;
        defaultText2 = "lERuJCEf4iak";
        defaultReal2 = 6.027051793127611E+278;
        defaultText10 = "qA3mfYWuAxUi";
        defaultReal13 = 0.00002861022949218750;
        defaultText9 = "CumySCC2AQhd";
        defaultInt8 = 1;
        defaultText16 = "Hm7eNUfTLUxr";
        defaultReal17 = -1.8170968107390172E+136;
        defaultText5 = "BLpnRS7SGiOB";
        double diff = defaultReal2 - defaultReal16;
        int sum = defaultInt2 + defaultInt3;
        int sum1 = defaultInt3 + defaultInt5;
        // Completes the initialisation; calling this method alone would leave the fields assigned
        // above unchanged.
        initDefaultsSecondary();
        return "JRJGEdqv6ALcLsM4drQj";
    }
    /**
     * Assigns the remaining default fields and returns a constant string. The concat result is not
     * stored, so defaultText1 keeps the value assigned here.
     */
    public String initDefaultsSecondary() {
        defaultReal1 = -2.1805161728868207E+136;
        defaultText13 = "FHkzKL11S1sa";
        defaultInt10 = 55;
        defaultInt13 = 31;
        defaultInt4 = 3;
        defaultText15 = "pBcaTzwGkWJD";
        defaultText8 = "sp6NqSOrwQl9";
        defaultReal9 = 1.492785346828763E+34;
        defaultReal10 = 84.00000000000000;
        defaultInt11 = 79;
        defaultReal18 = -4.606887725612233E+164;
        defaultText1 = "tAREik9sKnIS";
        defaultReal6 = -7.240220052213307E+64;
        defaultText4 = "aslubBApRTg6";
        defaultText14 = "BDQA5gSiEjCJ";
        defaultInt7 = 96;
        defaultInt1 = 27;
        defaultInt12 = 74;
        defaultText18 = "ddkUMtdh95h7";
        defaultReal7 = 5.712540779759169E+166;
        defaultInt9 = 58;
        defaultReal8 = -3.7092061506874214E-67;
        int sum = defaultInt9 + defaultInt4;
        int sum1 = defaultInt4 + defaultInt7;
        defaultText1.concat(defaultText15);
        return "DM1broip6UusNMJBmWss";
    }
}
