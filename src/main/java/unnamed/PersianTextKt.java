/*
 * Reads Persian command text against fixed phrase lists. normalize puts text into one canonical
 * form, and stripLeadingFillers also drops punctuation and any run of leading wake phrases from
 * lorrotecPhrases. The is* predicates compare what is left with fixed command sets by exact match.
 * classify instead looks for keywords in the normalized text in a fixed priority order and returns
 * a Classification naming the category, usually with the stripped text. The only shared state is
 * the lorrotecPhrases list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PersianTextKt {
    /**
     * Wake phrases, read by containsLorrotec and by the leading-phrase regex in
     * stripLeadingFillers; the regex tries them left to right and backtracks, so چشم listed before
     * چشمم still lets چشمم be stripped when a space follows it.
     */
    public static final List lorrotecPhrases = ListUtils.listOf(new String[]{"هی چشم", "سلام چشم", "چشم چشم", "چشم", "چشمم", "lorrotec", "chashm", "چسم"});

    public static final boolean containsLorrotec(String text) {
        // Calling getClass() on the argument throws NullPointerException for null, and every
        // method in this class starts this way.
        text.getClass();
        for (String phrase : (List<String>) lorrotecPhrases) {
            // Returns true as soon as one wake phrase is found in the normalized text, wherever it
            // sits, and false when none is found.
            if (TextHelpers.contains(normalize(text), phrase, false))
                return true;
        }
        return false;
    }

    /**
     * Trims, lowercases with Locale.ROOT so the result does not depend on the device locale, maps
     * Arabic yeh, kaf and teh marbuta to Persian yeh, kaf and heh, turns zero-width non-joiners
     * into spaces and collapses each whitespace run to one space.
     */
    public static final String normalize(String text) {
        text.getClass();
        String lowerCase = TextHelpers.trim(text).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String withPersianYeh = lowerCase.replace('ي', 'ی');
        withPersianYeh.getClass();
        String withPersianKaf = withPersianYeh.replace('ك', 'ک');
        withPersianKaf.getClass();
        String withHeh = withPersianKaf.replace('ة', 'ه');
        withHeh.getClass();
        String withoutZwnj = withHeh.replace('\u200c', ' ');
        withoutZwnj.getClass();
        Pattern compile = Pattern.compile("\\s+");
        compile.getClass();
        Matcher matcher = compile.matcher(withoutZwnj);
        String replaceAll = matcher.replaceAll(" ");
        replaceAll.getClass();
        return replaceAll;
    }

    /**
     * True only when the text left after stripLeadingFillers, trimmed of spaces, '.', '!' and '؟',
     * equals a phrase exactly; any extra word, such as a leading لطفا, makes it false.
     */
    public static final boolean isNewSession(String text) {
        text.getClass();
        String trimPunctuation = TextHelpers.trim(stripLeadingFillers(text), ' ', '.', '!', '؟');
        return ListUtils.setOf(new String[]{"مکالمه جدید", "جلسه جدید", "از اول", "شروع دوباره", "مکالمه جدید شروع کن", "جلسه جدید شروع کن"}).contains(trimPunctuation);
    }

    /**
     * Uses the same exact-match scheme as isNewSession, against the close-session phrases.
     */
    public static final boolean isCloseSession(String text) {
        text.getClass();
        String trimPunctuation = TextHelpers.trim(stripLeadingFillers(text), ' ', '.', '!', '؟');
        return ListUtils.setOf(new String[]{"مکالمه را ببند", "مکالمه رو ببند", "مکالمه ببند", "ببند مکالمه", "جلسه را ببند", "جلسه رو ببند", "جلسه ببند", "بستن جلسه", "بستن مکالمه", "close session", "کلوز سشن", "تمام کن"}).contains(trimPunctuation);
    }

    /**
     * Also trims the Persian comma; for 'چشم، تکرار کن.' stripping gives 'تکرار کن.', the trim
     * gives 'تکرار کن', and that is in the set.
     */
    public static final boolean isRepeatRequest(String text) {
        text.getClass();
        String normalize = normalize(text);
        String stripLeadingFillers = stripLeadingFillers(normalize);
        char ch2 = '،';
        return ListUtils.setOf(new String[]{"دوباره بگو", "تکرار کن", "تکرار", "دوباره بخوان", "دوباره بخون"}).contains(TextHelpers.trim(stripLeadingFillers, ' ', ch2, '.', '!', '؟'));
    }

    /**
     * Same exact-match test as isRepeatRequest over the stop phrases, so 'بسه' alone matches but
     * 'بسه دیگه' does not.
     */
    public static final boolean isStopRequest(String text) {
        text.getClass();
        String normalize = normalize(text);
        String stripLeadingFillers = stripLeadingFillers(normalize);
        char ch2 = '،';
        return ListUtils.setOf(new String[]{"توقف", "توقف کن", "بایست", "بایستید", "صبر کن", "مکث کن", "بس کن", "قطع کن", "ساکت شو", "ساکت", "کافیه", "کافیست", "بسه", "دیگه نگو", "حرف نزن", "صحبت نکن", "ولش کن", "تمومش کن", "خاموش شو", "مسیر را متوقف کن", "مسیریابی را متوقف کن", "مسیریابی رو متوقف کن"}).contains(TextHelpers.trim(stripLeadingFillers, ' ', ch2, '.', '!', '؟'));
    }

    /**
     * Example: 'هی چشم، چشم توقف' loses its comma to a space, then the loop removes 'هی چشم' and
     * then 'چشم', leaving 'توقف'.
     */
    public static final String stripLeadingFillers(String text) {
        text.getClass();
        String normalize = normalize(text);
        // Runs of commas, colons, the Persian semicolon, '!' and both question marks become one
        // space; '.' is not in this class, so a trailing period survives here and the is* callers
        // trim it.
        Pattern compile = Pattern.compile("[،,:؛!?؟]+");
        compile.getClass();
        Matcher matcher = compile.matcher(normalize);
        String replaceAll = matcher.replaceAll(" ");
        replaceAll.getClass();
        String trim = TextHelpers.trim(replaceAll).toString();
        RegexEscaper escaper = new RegexEscaper((byte) 16);
        // The pattern has the form ^(?:p1|p2|...)(?:\s+|$), so a phrase counts only at the start
        // and only when whitespace or the end follows; chashm at the start of chashmak is
        // therefore left alone.
        Pattern compile2 = Pattern.compile("^(?:" + ListUtils.joinToString(ListUtils.map(lorrotecPhrases, escaper), "|", (CharSequence) null, (CharSequence) null, new EscapeTransform((byte) 8), 30) + ")(?:\\s+|$)");
        compile2.getClass();
        // Remove leading wake phrases one after another
        while (true) {
            trim.getClass();
            Matcher matcher2 = compile2.matcher(trim);
            matcher2.getClass();
            Match found = Regexes.find(matcher2, 0, trim);
            if (found == null) {
                break;
            }
            // Each pass removes the leading phrase with the whitespace the pattern consumed and
            // trims the start; phrases are non-empty, so the text shrinks on every pass and the
            // loop ends.
            trim = TextHelpers.trimStart(TextHelpers.removeRange(trim, found.end()).toString()).toString();
        }
        // A second collapse is needed because punctuation inside the text can leave several
        // spaces, e.g. 'توقف ، کن' is 'توقف   کن' before this step and 'توقف کن' after.
        Pattern compile3 = Pattern.compile("\\s+");
        compile3.getClass();
        Matcher matcher3 = compile3.matcher(trim);
        String replaceAll2 = matcher3.replaceAll(" ");
        replaceAll2.getClass();
        return TextHelpers.trim(replaceAll2).toString();
    }

    /**
     * route_setup and listen carry only the category name, while every other category also carries
     * the stripped request text.
     */
    public static final Classification classify(String text) {
        text.getClass();
        String normalize = normalize(text);
        // Whitespace-only input trims to empty here and yields null.
        if (normalize.length() == 0) {
            return null;
        }
        String stripped = stripLeadingFillers(text);
        // Input made only of wake phrases and punctuation strips to nothing, so the trimmed
        // original text is carried instead.
        if (TextHelpers.isBlank(stripped)) {
            stripped = TextHelpers.trim(text).toString();
        }
        List hazardKeywords = ListUtils.listOf(new String[]{"خطر", "پله", "چاله", "مانع", "لبه"});
        List peopleKeywords = ListUtils.listOf(new String[]{"افراد", "آدم", "کیه", "چه کسی"});
        List moneyKeywords = ListUtils.listOf(new String[]{"پول", "اسکناس", "سکه"});
        List medicineKeywords = ListUtils.listOf(new String[]{"دارو", "قرص"});
        List crossingKeywords = ListUtils.listOf(new String[]{"عبور", "چراغ", "عابر"});
        List navigationKeywords = ListUtils.listOf(new String[]{"برم", "مسیر", "از کدوم سمت"});
        List signKeywords = ListUtils.listOf(new String[]{"تابلو", "پلاک"});
        List documentKeywords = ListUtils.listOf(new String[]{"برگه", "نامه", "کارت ملی", "قبض"});
        List sceneKeywords = ListUtils.listOf(new String[]{"اطراف", "توصیف", "ببین", "محیط", "چی میبینی", "چی می بینی", "چه می بینی", "چه میبینی", "نگاه", "اینجا", "چه خبر", "دور و بر", "صحنه", "جلوی من", "جلو من", "روبروی من", "روبه روی من", "روی میز", "رو میز", "این چیه", "این چیست", "این چی هست", "کجاست", "دوربین", "سمت راست", "سمت چپ", "پایین تر", "پایین\u200cتر", "بالا تر", "بالاتر"});
        List textKeywords = ListUtils.listOf(new String[]{"متن", "بخوان", "بخون", "نوشته", "بخونش"});
        List productKeywords = ListUtils.listOf(new String[]{"کالا", "قیمت", "محصول", "رنگ", "لباس"});
        List routeKeywords = ListUtils.listOf(new String[]{"منو ببر خونه", "من را ببر خانه", "من رو ببر خونه", "ببرم خونه", "مسیر خانه", "تا خونه راهنمایی کن", "تا خانه راهنمایی کن"});
        // Lists are tried in this order rather than their declaration order, and the first keyword
        // found decides: 'مسیر خانه' gives route_setup although it contains the navigation keyword
        // مسیر, and 'پله جلوی من' gives hazard although جلوی من is a scene keyword.
        if (!routeKeywords.isEmpty()) {
            Iterator it = routeKeywords.iterator();
            while (it.hasNext()) {
                String keyword = (String) it.next();
                if (TextHelpers.contains(normalize, keyword, false)) {
                    return new Classification("route_setup");
                }
            }
        }
        if (!hazardKeywords.isEmpty()) {
            Iterator it2 = hazardKeywords.iterator();
            while (it2.hasNext()) {
                String keyword2 = (String) it2.next();
                if (TextHelpers.contains(normalize, keyword2, false)) {
                    return new Classification("hazard", stripped);
                }
            }
        }
        if (!moneyKeywords.isEmpty()) {
            Iterator it3 = moneyKeywords.iterator();
            while (it3.hasNext()) {
                String keyword3 = (String) it3.next();
                if (TextHelpers.contains(normalize, keyword3, false)) {
                    return new Classification("money", stripped);
                }
            }
        }
        if (!medicineKeywords.isEmpty()) {
            Iterator it4 = medicineKeywords.iterator();
            while (it4.hasNext()) {
                String keyword4 = (String) it4.next();
                if (TextHelpers.contains(normalize, keyword4, false)) {
                    return new Classification("medicine", stripped);
                }
            }
        }
        if (!peopleKeywords.isEmpty()) {
            Iterator it5 = peopleKeywords.iterator();
            while (it5.hasNext()) {
                String keyword5 = (String) it5.next();
                if (TextHelpers.contains(normalize, keyword5, false)) {
                    return new Classification("people", stripped);
                }
            }
        }
        if (!crossingKeywords.isEmpty()) {
            Iterator it6 = crossingKeywords.iterator();
            while (it6.hasNext()) {
                String keyword6 = (String) it6.next();
                if (TextHelpers.contains(normalize, keyword6, false)) {
                    return new Classification("crossing", stripped);
                }
            }
        }
        if (!navigationKeywords.isEmpty()) {
            Iterator it7 = navigationKeywords.iterator();
            while (it7.hasNext()) {
                String keyword7 = (String) it7.next();
                if (TextHelpers.contains(normalize, keyword7, false)) {
                    return new Classification("navigation", stripped);
                }
            }
        }
        if (!documentKeywords.isEmpty()) {
            Iterator it8 = documentKeywords.iterator();
            while (it8.hasNext()) {
                String keyword8 = (String) it8.next();
                if (TextHelpers.contains(normalize, keyword8, false)) {
                    return new Classification("document", stripped);
                }
            }
        }
        if (!signKeywords.isEmpty()) {
            Iterator it9 = signKeywords.iterator();
            while (it9.hasNext()) {
                String keyword9 = (String) it9.next();
                if (TextHelpers.contains(normalize, keyword9, false)) {
                    return new Classification("sign", stripped);
                }
            }
        }
        if (!sceneKeywords.isEmpty()) {
            Iterator it10 = sceneKeywords.iterator();
            while (it10.hasNext()) {
                String keyword10 = (String) it10.next();
                if (TextHelpers.contains(normalize, keyword10, false)) {
                    return new Classification("scene", stripped);
                }
            }
        }
        if (!textKeywords.isEmpty()) {
            Iterator it11 = textKeywords.iterator();
            while (it11.hasNext()) {
                String keyword11 = (String) it11.next();
                if (TextHelpers.contains(normalize, keyword11, false)) {
                    return new Classification("text", stripped);
                }
            }
        }
        if (!productKeywords.isEmpty()) {
            Iterator it12 = productKeywords.iterator();
            while (it12.hasNext()) {
                String keyword12 = (String) it12.next();
                if (TextHelpers.contains(normalize, keyword12, false)) {
                    return new Classification("product", stripped);
                }
            }
        }
        // Reached only when no keyword list matched: text holding a wake phrase that is empty once
        // leading phrases are stripped, e.g. 'چشم!', is a bare call and yields listen.
        if (containsLorrotec(normalize) && TextHelpers.isBlank(stripLeadingFillers(normalize))) {
            return new Classification("listen");
        }
        // Anything else, including a wake phrase followed by words from no list, becomes a
        // question with the stripped text.
        return new Classification("question", stripped);
    }
}
