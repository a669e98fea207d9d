/*
 * Keeps a count of purchased credits and persists it in preferences as three encoded strings. The
 * constructor reads the seed parts and the three strings, decodes them into a count of up to three
 * digits, and registers the product. addCredits raises the count and encodes it again with the
 * same seed and character positions. The two methods must therefore stay in step, because the
 * reader only understands positions the writer filled. Every preferences access requires
 * BillingConfig.localProductDetails to be set first.
 */
package billing.product;

import android.util.Log;

import app.billing.BillingState;
import app.billing.ProductLists;

import app.billing3.ProductKeys;

import app.util.BillingConfig;

import collections.Rx;

import query.ProductQueryBuilder;

import runtime.Intrinsics;

import strings.ArrayUtils;

import text.TextJoiner;

import tuples.ValueTriple;

import java.util.ArrayList;
import java.util.Set;

public final class CreditProduct extends BaseProduct {
    public String label;
    /**
     * Prefix for every stored key. For example, "ab" plus "l" gives the key "abl".
     */
    public final String prefix;
    public final int creditAmount;
    /**
     * Seed built from the o, n, m and p entries. The same seed drives both encoding and decoding,
     * so a changed seed makes the stored count unreadable.
     */
    public String purchaseToken2;

    /**
     * Volatile so that readers see the latest count. The increment itself is guarded by
     * synchronizing on this object.
     */
    public volatile int credits;

    public CreditProduct(String title, String description) {
        super("street_view.credit_25", title, description);
        String prefix = "ab";
        this.prefix = prefix;
        this.creditAmount = 25;
        this.label = "";
        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitialized("localProductDetails");
            throw null;
        }
        String a = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("o"), "");
        String b = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("n"), "");
        String c = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("m"), "");
        String d = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("p"), "");
        // If all four parts are empty, the seed is empty, decoding is skipped and credits stays 0.
        String abcd = TextJoiner.join(a, b, c, d);
        this.purchaseToken2 = abcd;
        int decoded = 0;
        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitialized("localProductDetails");
            throw null;
        }
        String s1 = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("l"), "");
        String s2 = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("k"), "");
        String s3 = ProductKeys.getSubscriptionInfo().getReadable(prefix.concat("i"), "");
        String debugDecodeCredit = "Decrypt values: ".concat(s1).concat(", ").concat(s2).concat(", ").concat(s3);
        System.out.println(debugDecodeCredit);

        // Decode the stored credit count from characters scattered over the three stored parts.
        if (!(abcd.length() == 0) && !(s1.length() == 0) && !(s2.length() == 0)) {
            // The code set comes from the seed and turns each ten-character group back into an
            // index. addCredits builds it the same way.
            Set abc = ProductKeys.buildCodes(abcd);
            {
                // Joined in the order l, k, i, which matches the three 20-element slices that
                // addCredits writes to those keys.
                String joined = ArrayUtils.concat(s1, s2, s3);
                // These ten positions are where addCredits inserted abc2 items 0 to 9. Changing
                // either list alone breaks decoding.
                Character[] decodedChars = new Character[10];
                decodedChars[0] = joined.charAt(31);
                decodedChars[1] = joined.charAt(29);
                decodedChars[2] = joined.charAt(15);
                decodedChars[3] = joined.charAt(17);
                decodedChars[4] = joined.charAt(9);
                decodedChars[5] = joined.charAt(1);
                decodedChars[6] = joined.charAt(8);
                decodedChars[7] = joined.charAt(13);
                decodedChars[8] = joined.charAt(20);
                decodedChars[9] = joined.charAt(4);

                String credit2 = ProductKeys.joinArray(decodedChars);


                // These positions match where addCredits inserted abc2 items 10 to 19.
                Character[] decodedChars2 = new Character[10];
                decodedChars2[0] = joined.charAt(26);
                decodedChars2[1] = joined.charAt(37);
                decodedChars2[2] = joined.charAt(32);
                decodedChars2[3] = joined.charAt(39);
                decodedChars2[4] = joined.charAt(12);
                decodedChars2[5] = joined.charAt(18);
                decodedChars2[6] = joined.charAt(36);
                decodedChars2[7] = joined.charAt(28);
                decodedChars2[8] = joined.charAt(24);
                decodedChars2[9] = joined.charAt(6);
                String c2 = ProductKeys.joinArray(decodedChars2);

                // A negative index means the group was not found in the code set, and that case is
                // treated as invalid data.
                int b2 = Rx.codeToIndex(abc, credit2);
                int c3 = Rx.codeToIndex(abc, c2);

                if (b2 >= 0 && c3 >= 0) {
                    // When the third stored string is empty, only two digits are decoded.
                    if (!(s3.length() == 0)) {
                        Character[] decodedChars3 = new Character[10];
                        decodedChars3[0] = joined.charAt(45);
                        decodedChars3[1] = joined.charAt(46);
                        decodedChars3[2] = joined.charAt(49);
                        decodedChars3[3] = joined.charAt(53);
                        decodedChars3[4] = joined.charAt(55);
                        decodedChars3[5] = joined.charAt(59);
                        decodedChars3[6] = joined.charAt(41);
                        decodedChars3[7] = joined.charAt(43);
                        decodedChars3[8] = joined.charAt(47);
                        decodedChars3[9] = joined.charAt(51);
                        String d3 = ProductKeys.joinArray(decodedChars3);

                        int d4 = Rx.codeToIndex(abc, d3);

                        // b2 gives the tens, c3 the ones and d4 the hundreds. For example, b2=4,
                        // c3=7 and d4=1 give 147. If d4 is negative, the result is 47.
                        if (d4 >= 0)
                            decoded = b2 * 10 + d4 * 100 + c3;
                        else decoded = b2 * 10 + c3;
                    } else
                        decoded = b2 * 10 + c3;
                } else {
                    // Invalid data is only logged, and credits stays 0.
                    StringBuilder decodeCreditLog = new StringBuilder("Invalid - b= ");
                    decodeCreditLog.append(s1).append(", c= ");
                    decodeCreditLog.append(s2).append(", d= ");
                    decodeCreditLog.append(s3);
                    String text = decodeCreditLog.toString();
                    Log.i("decryptCredit", text);
                }
            }
        }

        this.credits = decoded;
        // Registers the product under the fixed id "street_view.credit_25" as type "inapp", then
        // adds it to both product lists.
        ProductQueryBuilder builder = new ProductQueryBuilder(13, false);
        builder.productId = "street_view.credit_25";
        builder.productType = "inapp";
        this.productDetails = builder.build();
        ProductLists.augmentedProducts.add(this);
        BillingState.completedPurchases.add(this);
    }

    /**
     * Adds amount under the lock, encodes the new total, stores the three parts, then calls
     * BillingState.publish.
     */
    public final void addCredits(int amount) {
        synchronized (this) {
            credits += amount;
        }

        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitialized("localProductDetails");
            throw null;
        }
        String label = prefix;
        String token = purchaseToken2;
        // Read after the lock is released, so a concurrent addCredits may already be included in
        // the value.
        int creditValue = credits;

        Intrinsics.checkParameter(label, "prefixName");
        Intrinsics.checkParameter(token, "purchaseToken");
        ValueTriple tr3;
        // With no seed, three empty strings are stored, and the constructor later reads them as 0
        // credits.
        if (token.length() == 0) tr3 = new ValueTriple("", "", "");
        else {
            // Scatter the credit count's characters among random ones, then split into three stored parts.
            Set abc = ProductKeys.buildCodes(token);
            // Filler characters are chosen from the clock's millisecond remainder (0 to 999), so
            // the same count is stored differently on each write.
            ArrayList abc1 = ProductKeys.pickLetters((int) (System.currentTimeMillis() % 1000), abc);
            ArrayList abc2 = ProductKeys.pickLetters(creditValue, abc);
            // Inserts go in ascending index order so that each item ends at its stated index. An
            // out-of-order insert would shift items placed earlier.
            abc1.add(1, abc2.get(5));
            abc1.add(4, abc2.get(9));
            abc1.add(6, abc2.get(19));
            abc1.add(8, abc2.get(6));
            abc1.add(9, abc2.get(4));
            abc1.add(12, abc2.get(14));
            abc1.add(13, abc2.get(7));
            abc1.add(15, abc2.get(2));
            abc1.add(17, abc2.get(3));
            abc1.add(18, abc2.get(15));
            abc1.add(20, abc2.get(8));
            abc1.add(24, abc2.get(18));
            abc1.add(26, abc2.get(10));
            abc1.add(28, abc2.get(17));
            abc1.add(29, abc2.get(1));
            abc1.add(31, abc2.get(0));
            abc1.add(32, abc2.get(12));
            abc1.add(36, abc2.get(16));
            abc1.add(37, abc2.get(11));
            abc1.add(39, abc2.get(13));
            abc1.add(41, abc2.get(26));
            abc1.add(43, abc2.get(27));
            abc1.add(45, abc2.get(20));
            abc1.add(46, abc2.get(21));
            abc1.add(47, abc2.get(28));
            abc1.add(49, abc2.get(22));
            abc1.add(51, abc2.get(29));
            abc1.add(53, abc2.get(23));
            abc1.add(55, abc2.get(24));
            abc1.add(59, abc2.get(25));

            // Slices 0 to 19, 20 to 39 and 40 to 59 become the three stored strings.
            String dataKey = ProductKeys.joinCodes(abc1.subList(0, 20));

            String importedKey = ProductKeys.joinCodes(abc1.subList(20, 40));

            String expiryKey = ProductKeys.joinCodes(abc1.subList(40, 60));

            String s = ("Encrypt values: ").concat(dataKey).concat(", ").concat(importedKey).concat(", ").concat(expiryKey);
            System.out.println(s);
            tr3 = new ValueTriple(dataKey, importedKey, expiryKey);
        }

        String s1 = (String) tr3.first;
        String s2 = (String) tr3.second;
        String s3 = (String) tr3.third;

        // l gets the first slice, k the middle one and i the last. This is the order the
        // constructor joins them in.
        ProductKeys.getSubscriptionInfo().writeReadable(label.concat("k"), s2);
        ProductKeys.getSubscriptionInfo().writeReadable(label.concat("l"), s1);
        ProductKeys.getSubscriptionInfo().writeReadable(label.concat("i"), s3);

        BillingState.publish();
    }
}
