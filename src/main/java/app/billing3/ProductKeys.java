/*
 * Holds shared billing values and a code scheme. The lazy holders for AppSettings and for the hour
 * and day lengths come from ProductFactory kinds 5 to 7. buildCodes turns a string into a set of
 * ten-letter codes, and pickLetters indexes that set by the digits of a number.
 * isRecentlyPurchased compares a purchase time with the day length and clears the stored time once
 * a day has passed.
 */
package app.billing3;

import L8.h;

import app.analytics.ValueFormatter;
import app.provider.AppSettings;

import g7.p_2;

import h7.l_2;
import h7.n_2;

import kotlin.jvm.internal.Intrinsics;

import w0.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProductKeys {
  public static final ProductKeys instance = new ProductKeys();
  public static final p_2 subscriptionInfo = c_2.G(new ProductFactory(5));
  public static final p_2 hourMillis = c_2.G(new ProductFactory(6));
  public static final p_2 dayMillis = c_2.G(new ProductFactory(7));

  // Derives a set of ten ten-character codes from the letters of the given string.
  public static Set buildCodes(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // Drops the nine characters at indices 24 to 32; the input must be at least 33 characters
    // long, or append throws.
    String trimmed = new StringBuilder(str.length() - 9).append(str, 0, 24).append(str, 33, str.length()).toString();

    // Keeps only lowercase ASCII letters; digits, capitals and everything else are removed.
    Pattern pattern = Pattern.compile("[^a-z]");

    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
    Intrinsics.checkNotNullParameter(trimmed, "input");

    Matcher matcher = pattern.matcher(trimmed);
    String letters = matcher.replaceAll("");

    Intrinsics.checkNotNullExpressionValue(letters, "replaceAll(...)");

    // A short letter string is padded by repeatedly appending a fixed letter string until it holds
    // at least 100 letters, so both 50-letter halves below always exist.
    while (letters.length() < 100) {

      letters = letters.concat("jhashjdsaoiausduiabfyutvdeshfasjchzuwpcmnaurmntgaasaol");

    }

    String first100 = letters.substring(0, 100);

    Intrinsics.checkNotNullExpressionValue(first100, "substring(...)");

    String firstHalf = first100.substring(0, 50);

    Intrinsics.checkNotNullExpressionValue(firstHalf, "substring(...)");

    List firstChars = n_2.A0(h.t0(firstHalf));

    String secondHalf = first100.substring(50, 100);
    Intrinsics.checkNotNullExpressionValue(secondHalf, "substring(...)");

    ArrayList secondChars = h.t0(secondHalf);

    String mixed = "";
    for (int i = 0; i < 50; i++) {
      Object first = firstChars.get(i);
      Object second = secondChars.get(i);
      // Letters alternate in pairs, element i of the first list and then element i of the second,
      // giving a 100-character string.
      mixed = mixed + first + second;
    }
    Intrinsics.checkNotNullParameter(mixed, "<this>");

    b4.a_2.l(10, 10);

    int length = mixed.length();
    int chunkCount = length / 10;

    if (length % 10 != 0) chunkCount++;

    ArrayList chunks = new ArrayList(chunkCount);

    // With 100 characters this yields exactly ten 10-character chunks, starting at offsets 0, 10
    // and so on up to 90.
    for (int start = 0; start >= 0 && start < length; start += 10) {
      int end = 10 + start;
      if (end < 0 || end > length) end = length;

      CharSequence chunk = mixed.subSequence(start, end);

      Intrinsics.checkNotNullParameter(chunk, "it");

      chunks.add(chunk.toString());
    }

    Set codes = n_2.Q0(chunks);

    int index = 0;
    // Fills up to ten codes by giving existing ones a new first letter.
    for (char prefix = 'c';  codes.size() < 10; prefix++) {

      // Each pass takes the code at position index without its first letter, and prefixes run c,
      // d, e and onward until the set holds ten.
      String tail = ((String) n_2.g0(codes, index)).substring(1);
      Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");

      codes.add(prefix + tail);
      index++;
    }


    return codes;

  }

  public static AppSettings getSubscriptionInfo() {
    return (AppSettings) subscriptionInfo.getValue();

  }

  public static boolean isRecentlyPurchased(String productName, long time) {
    Intrinsics.checkNotNullParameter(productName, "productName");

    // A zero time means that no purchase is recorded.
    if (time == 0) return false;

    if (System.currentTimeMillis() - time < ((Number) dayMillis.getValue()).longValue()) return true;
    AppSettings settings = getSubscriptionInfo();
    settings.getClass();
    // Once a full day has passed, the stored "24h_" time for this product is reset to zero.
    AppSettings.writeLong("24h_".concat(productName), 0L);

    return false;
  }

  // Joins the codes chosen by the tens, units and hundreds digits and splits them into characters.
  public static ArrayList pickLetters(int i, Set set) {

    // Example: i = 247 gives hundreds 2, tens 4 and units 7, so the result is the letters of codes
    // 4, 7 and 2 in that order, 30 characters for ten-letter codes. The indices stay within 0 to 9
    // only for i from 0 to 999.
    int hundreds = i / 100;
    int tens = i % 100 / 10;
    int units = i % 10;
    Iterable iterable = (Iterable) set;
    Object tensCode = n_2.g0(iterable, tens);
    Object unitsCode = n_2.g0(iterable, units);
    Object hundredsCode = n_2.g0(iterable, hundreds);
    return h.t0("" + tensCode + unitsCode + hundredsCode);
  }

  public static String joinCodes(List list) {
    return n_2.q0((Iterable) list, "", null, null, new ValueFormatter(24), 30);
  }


  public static String joinArray(Object[] values) {

    return l_2.Y(values, "", null, null, new ValueFormatter(25), 30);
  }


}
