/*
 * Supplies eleven fixed lists of image web addresses through static getters that take no
 * arguments, touch no fields and can be called in any order. Each getter allocates a fresh
 * ArrayList, appends its string literals in source order and returns it, so index order equals
 * source order and a caller may change its copy without affecting any other call. Sizes run from
 * 25 to 42. getData through getData7 share one path layout ending in a _640 or _1280 suffix and an
 * image extension, while getData8 to getData10 use other layouts, some with query text. Some
 * strings repeat inside a list or across lists, so distinct images need deduplication.
 */
package flower.com.language.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields, so there is no state shared between calls or between threads. All
 * eleven getters are static and are reached as IconModel.getDataN() without an instance. The
 * implicit public constructor still allows new IconModel(), but such an object gives access to
 * nothing extra.
 */
public class IconModel {

    /**
     * Builds a 42-entry list, indices 0 to 41, which ties with getData10 as the longest list here.
     * Each string has a host, a run of numeric folder segments and a file name ending in _640 or
     * _1280 followed by .png or .jpg. Only indices 7, 26 and 27 use _1280; the other 39 use _640.
     */
    static public List<String> getData() {
        // A new list is made on every call with the default ArrayList capacity and grows as the
        // adds run. Because nothing is cached, two calls return two separate lists that are equal
        // by equals() but are not the same object, and the caller owns each one outright.
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2024/02/21/08/44/woman-8587090_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/01/20/05/51/bird-4779560_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/03/12/16/37/nettle-7847307_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/11/27/21/15/birds-8416209_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/12/18/14/30/winter-8456170_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/12/09/10/09/woman-8439000_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/12/14/16/39/robot-8449206_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/09/27/21/02/nature-8280318_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2023/11/07/10/08/dog-8371778_640.png");
        // Indices 9 to 17, running from this line through the butterflies entry, hold the same
        // nine strings in the same order as indices 6 to 14 of getData1. Merging the two lists
        // without deduplication shows each of those nine images twice, and a HashSet built from
        // both lists holds 42 + 29 - 9 = 62 elements.
        lists.add("https://cdn.pixabay.com/photo/2022/07/09/07/14/abstract-7310312_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/09/25/23/06/flowers-7479351_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/10/28/18/53/bird-7553736_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2020/10/21/04/01/leaves-5672036_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/07/21/07/27/cat-3552048_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/12/16/07/29/house-5835871_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2020/02/06/15/31/tiger-4824663_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/07/26/06/34/art-2540641_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/04/18/02/butterflies-8488106_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/13/00/46/raccoon-8504925_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/12/10/19/08/judgment-8442199_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/06/19/05/53/temple-8073501_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/30/07/30/lake-8352059_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/10/17/03/23/child-8320341_640.png");
        // Index 23. Index 9 of getData4 has the same folders and file number with _1280 in place
        // of _640. String.equals treats the two as different, so code that deduplicates across
        // lists keeps both of them.
        lists.add("https://cdn.pixabay.com/photo/2023/12/07/11/04/girl-8435329_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/12/15/15/52/bird-8450958_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/23/07/43/winter-8335532_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/09/05/03/04/alpaca-8234110_1280.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/15/16/57/cat-8575768_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/21/11/34/ai-generated-8587505_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/16/16/45/ai-generated-8512588_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/11/09/09/05/unicorn-8376844_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/03/27/19/29/birds-1283854_640.jpg");
        // Index 32. Index 0 of getData3 is this same path with _1280 in place of _640, and the two
        // strings compare as unequal.
        lists.add("https://cdn.pixabay.com/photo/2024/01/20/12/12/ai-generated-8520972_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/20/07/51/ai-generated-8520530_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/06/05/17/19/shopping-8042865_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/12/01/04/40/backpacker-7628303_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/17/10/29/snowman-8514136_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/12/01/18/05/fish-8424257_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/13/19/02/poster-8571685_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/04/09/34/sick-8486959_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/25/13/30/coffee-8595772_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/06/18/27/arabiccontest-8557664_640.jpg");
        // The ArrayList itself is returned, not a read-only wrapper, so add, remove and set all
        // work on the result. None of those changes can reach a later call, because every call
        // builds its list again from the literals.
        return lists;
    }


    /**
     * Builds 29 entries, indices 0 to 28, in the same layout as getData. Only indices 4 and 16
     * carry _1280; the rest carry _640.
     */
    static public List<String> getData1() {
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2023/10/15/02/20/hot-air-balloon-8316056_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/07/30/11/39/girl-8158685_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/11/29/12/52/hockey-8419519_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/08/01/16/51/flower-8163377_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/04/17/21/33/plants-7933494_1280.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/08/31/02/27/cat-3643705_640.jpg");
        // This line starts the nine-entry run shared with getData indices 9 to 17. Each method
        // holds its own copy of the literals, so an edit to an address here does not change
        // getData, and the two runs drift apart unless both are edited.
        lists.add("https://cdn.pixabay.com/photo/2022/07/09/07/14/abstract-7310312_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/09/25/23/06/flowers-7479351_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/10/28/18/53/bird-7553736_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2020/10/21/04/01/leaves-5672036_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/07/21/07/27/cat-3552048_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/12/16/07/29/house-5835871_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2020/02/06/15/31/tiger-4824663_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/07/26/06/34/art-2540641_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/04/18/02/butterflies-8488106_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/09/06/40/ai-generated-8496933_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/03/18/39/rose-8485995_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2021/08/18/19/26/background-6556414_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/09/21/59/robin-8563837_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/21/18/29/carnival-8523637_640.png");
        // Indices 20 and 21 share every folder segment and differ only in the file number. They
        // are therefore two distinct entries to any equality check.
        lists.add("https://cdn.pixabay.com/photo/2023/05/04/23/08/cat-7971241_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/05/04/23/08/cat-7971239_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/03/20/17/roses-8486178_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/03/20/24/roses-8486190_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/04/09/12/07/koi-3303950_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/08/18/23/30/flowers-5499593_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/04/16/51/decoration-8487915_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/07/14/00/27/hand-1515895_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/01/03/09/13/heart-5883844_640.png");
        return lists;
    }


    /**
     * Builds 27 entries, indices 0 to 26. Every one of them ends in _640, with .png and .jpg
     * mixed, and no string appears twice in this list.
     */
    static public List<String> getData2() {
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2023/04/10/08/02/girl-7913052_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/01/22/01/44/heart-7735451_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/02/13/05/58/doodle-7786568_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/04/04/06/53/doodle-7898618_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/08/12/17/08/food-7382109_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2021/12/14/06/56/whale-6869763_640.png");
        lists.add("https://cdn.pixabay.com/photo/2019/08/09/15/10/flowers-4395240_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2021/10/21/14/03/cats-6729197_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2021/01/29/08/09/doodles-5960094_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2021/01/22/09/01/unicorn-5939500_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/11/02/13/15/reindeer-5706627_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/10/14/16/14/space-5654794_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/03/29/15/35/coronavirus-4981176_640.png");
        lists.add("https://cdn.pixabay.com/photo/2019/11/25/23/25/wallpaper-4653183_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2019/11/30/16/34/comic-4663596_640.png");
        lists.add("https://cdn.pixabay.com/photo/2019/05/05/21/42/doodle-4181783_640.png");
        // Index 16. Index 25 sits in the same folders and differs only in the name word and the
        // file number, so it is a separate entry.
        lists.add("https://cdn.pixabay.com/photo/2017/12/28/12/31/sketch-3045125_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2019/06/13/13/06/monster-4271569_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/10/14/15/56/doodles-5654738_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/03/16/08/07/arabian-8636538_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/02/19/20/28/fox-3166166_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/04/07/21/06/cat-3299628_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/12/29/14/14/set-3047723_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2021/05/31/12/35/lines-6298723_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2020/10/08/04/34/animals-5636908_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/12/28/12/31/desktop-3045123_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/03/31/02/24/bear-3277204_640.png");
        return lists;
    }


    /**
     * Returns 28 addresses at indices 0 to 27, with no repeated string. Index 0 and index 33 of
     * getData differ only by one number in the file name, so they are separate entries to any
     * equality check.
     */
    static public List<String> getData3() {
        // Every entry except index 0 ends in _640. In 23 of the 28 file names the leading word is
        // the same, so the file number is the only thing that tells those entries apart.
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2024/01/20/12/12/ai-generated-8520972_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2024/04/18/12/49/ai-generated-8704294_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/04/18/12/49/ai-generated-8704291_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/04/06/00/49/ai-generated-8678414_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/04/10/11/04/ai-generated-8687867_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/04/02/15/50/ai-generated-8671084_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/03/23/20/14/ai-generated-8651947_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/26/00/06/ai-generated-8596867_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/04/03/03/07/ai-generated-8671999_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/07/18/17/ai-generated-8559550_640.jpg");
        // Index 10 sits in the same folder as index 7, and its file number is one higher. Even so,
        // it is a different string, and both entries stay in the list.
        lists.add("https://cdn.pixabay.com/photo/2024/02/26/00/06/ai-generated-8596868_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/06/00/27/ai-generated-8555627_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/04/12/10/13/ai-generated-8691589_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/07/07/22/17/ai-generated-8113445_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/17/09/26/ai-generated-8578998_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/26/00/22/ai-generated-8596876_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/03/28/21/33/ai-generated-8661701_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/29/20/56/ai-generated-8540791_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/12/08/24/ai-generated-8568114_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/03/23/20/19/ai-generated-8651948_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/02/12/08/24/ai-generated-8568117_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/26/18/50/ai-generated-8598659_640.jpg");
        // Indices 22, 25 and 27 share a name word, with file numbers ending 922, 921 and 924.
        // Indices 22 and 25 share every folder segment, while index 27 differs in the last folder.
        lists.add("https://cdn.pixabay.com/photo/2023/10/23/20/26/dinosaur-oil-painting-8336922_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/01/31/00/44/ai-generated-7756870_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/10/05/17/30/woman-7501214_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/10/23/20/26/dinosaur-oil-painting-8336921_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/03/23/11/56/splash-8651308_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/23/20/27/dinosaur-oil-painting-8336924_640.png");
        return lists;
    }


    /**
     * Builds 25 entries, indices 0 to 24, which makes this the shortest of the eleven lists.
     * get(25) on the result throws IndexOutOfBoundsException, where the same index is valid for
     * every other getter. Only indices 3 and 9 carry _1280.
     */
    static public List<String> getData4() {
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2024/02/06/20/58/couple-8558015_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/25/21/04/mouse-8341314_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/11/20/16/37/snowflakes-8401477_640.png");
        // Index 3, the first of the two _1280 entries in this list; the other is index 9.
        lists.add("https://cdn.pixabay.com/photo/2023/12/07/11/11/girl-8435340_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2022/08/07/07/50/skateboard-7370081_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/03/12/07/29/dragon-7063554_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/12/01/04/34/sunset-7628289_640.jpg");
        // Indices 7, 16 and 20 carry six-digit file numbers while every other entry here carries
        // seven digits. Because of this, the length of the file name is not the same across the
        // list.
        lists.add("https://cdn.pixabay.com/photo/2013/07/13/12/47/girl-160326_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/12/01/04/42/man-7628305_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/12/07/11/04/girl-8435329_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2023/03/28/15/05/ai-generated-7883443_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/12/01/04/35/girl-7628293_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/12/01/04/43/girl-7628308_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/01/15/02/01/anime-3083036_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/12/30/15/05/anime-7687172_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/01/27/03/06/samurai-6970968_640.png");
        lists.add("https://cdn.pixabay.com/photo/2013/07/13/13/57/anime-161824_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/02/16/13/50/boy-6021095_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/02/20/07/35/anime-1211688_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/01/10/04/19/boy-7708895_640.png");
        lists.add("https://cdn.pixabay.com/photo/2013/07/12/12/15/girl-145408_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/03/22/18/33/moe-3251432_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/06/22/16/06/girl-6356545_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/10/26/06/55/anime-3773979_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/05/16/09/53/boy-5176798_640.jpg");
        return lists;
    }


    /**
     * Builds 30 entries, indices 0 to 29, of which index 1 alone ends in _1280. Indices 0 and 8
     * hold the identical string, so the list has 29 distinct addresses. A HashSet copy therefore
     * has size 29, and indexOf on that string returns 0.
     */
    static public List<String> getData5() {
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2023/08/09/15/09/dog-8179668_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/12/28/14/09/cat-8474233_1280.png");
        lists.add("https://cdn.pixabay.com/photo/2015/06/02/12/59/book-794978_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/08/12/13/59/cat-8185712_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/10/10/14/13/dog-1728494_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/04/10/09/02/cats-7122943_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/01/11/23/16/woman-3077180_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/05/16/11/01/pugs-7200102_640.png");
        // This is the same string as index 0, so lastIndexOf on it returns 8. List.remove(Object)
        // with that value drops only the first occurrence, at index 0, and leaves this copy, which
        // then shifts to index 7.
        lists.add("https://cdn.pixabay.com/photo/2023/08/09/15/09/dog-8179668_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2021/09/10/20/02/cats-6614088_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/07/21/14/18/dog-1532627_640.png");
        lists.add("https://cdn.pixabay.com/photo/2022/06/27/14/38/cat-7287671_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/08/02/14/25/dog-8165447_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/09/30/09/12/dachshund-8285220_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/12/02/11/21/winter-8425500_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/03/05/18/40/cat-7832036_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/05/28/18/46/dog-8024345_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/03/17/06/49/renovation-1262389_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/11/09/23/16/music-1813100_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/03/31/03/12/cat-6138366_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2019/09/14/09/44/cat-4475583_640.png");
        // Index 21 carries a five-digit file number, the shortest in this list. Index 2 has six
        // digits and every other entry has seven.
        lists.add("https://cdn.pixabay.com/photo/2012/05/07/13/41/dog-48490_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/01/29/08/08/dog-5960092_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2017/07/22/08/49/cat-2528119_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/07/25/03/39/animal-1539827_640.png");
        lists.add("https://cdn.pixabay.com/photo/2019/03/01/18/32/night-4028339_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/05/26/18/06/dog-3431913_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2022/12/03/15/14/christmas-7632906_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2019/07/03/13/43/dog-4314604_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2023/05/01/06/45/dog-7962251_640.png");
        return lists;
    }

    /**
     * Builds 29 entries, indices 0 to 28, all with _640. The .jpg ending appears only at indices
     * 0, 11, 14 and 19, so 25 of the 29 entries end in .png.
     */
    static public List<String> getData6() {
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2024/03/08/10/17/ai-generated-8620406_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2017/01/12/21/14/sports-1975689_640.png");
        lists.add("https://cdn.pixabay.com/photo/2019/02/17/13/47/karate-4002261_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/07/23/10/05/judge-3556460_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/07/15/52/football-8493480_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/18/17/43/woman-8324800_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/07/15/08/06/sun-1518439_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/29/16/54/skier-8350741_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/11/27/17/57/skateboard-8415924_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/26/15/46/golf-8342986_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/29/16/54/race-bikes-8350742_640.png");
        // Indices 11 and 14 share every folder segment, and their file numbers differ by one. Both
        // stay in the list as separate entries.
        lists.add("https://cdn.pixabay.com/photo/2024/02/04/08/49/ai-generated-8551785_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/07/08/09/05/player-3523501_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/10/24/10/17/game-of-soccer-8337921_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/04/08/49/ai-generated-8551786_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2018/03/30/22/58/silhouette-3276824_640.png");
        lists.add("https://cdn.pixabay.com/photo/2014/03/24/13/40/dumbbells-293955_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/03/04/17/14/marathon-1236351_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/08/05/00/34/deep-sea-fishing-1571310_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/01/22/06/12/stretching-3098228_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2017/01/27/13/17/sports-2013045_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/01/12/20/39/slimming-1136637_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/05/24/06/57/gymnastics-5212682_640.png");
        // Index 23 and index 28 use the same name word with different folders and file numbers,
        // and index 1 and index 20 are alike in the same way. None of these pairs are duplicates.
        lists.add("https://cdn.pixabay.com/photo/2014/06/15/17/34/sport-369408_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/09/16/18/42/male-1674809_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/11/14/13/03/rabbit-6794540_640.png");
        lists.add("https://cdn.pixabay.com/photo/2014/04/02/10/54/runner-304881_640.png");
        lists.add("https://cdn.pixabay.com/photo/2020/07/28/04/49/archer-5443951_640.png");
        lists.add("https://cdn.pixabay.com/photo/2014/06/01/14/15/sport-359598_640.png");
        return lists;
    }

    /**
     * Builds 28 entries, indices 0 to 27, all with _640. The .jpg ending appears only at indices
     * 3, 25 and 27, and every other entry ends in .png.
     */
    static public List<String> getData7() {
        List<String> lists = new ArrayList<>();
        lists.add("https://cdn.pixabay.com/photo/2020/10/21/04/24/children-5672087_640.png");
        // Indices 1 and 2 differ in one folder segment and in the last digit of the file number.
        // Apart from that, the two strings match.
        lists.add("https://cdn.pixabay.com/photo/2024/04/09/22/30/woman-8686906_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/04/09/22/31/woman-8686907_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/02/22/15/54/ai-generated-8590367_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2016/04/01/10/59/boy-1300136_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/04/25/08/23/man-1351393_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/08/42/comic-characters-2023311_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/03/31/23/49/christmas-1297870_640.png");
        // Splitting the file names in this list on '-' does not give a fixed number of parts.
        // Index 8 gives three parts, as do the two comic-characters entries and the two
        // ai-generated entries, while the other 23 entries give two.
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/14/56/b-w-2024797_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/16/38/boys-2025359_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/02/01/11/01/arm-2029653_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/14/57/comic-characters-2024801_640.png");
        lists.add("https://cdn.pixabay.com/photo/2015/12/23/06/36/vector-1105214_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/20/31/animal-2027045_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/28/15/00/karate-8537724_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/29/16/21/cartoon-8540362_640.png");
        lists.add("https://cdn.pixabay.com/photo/2018/03/26/22/40/african-3264415_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/00/10/cartoon-2022468_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/01/31/23/55/cartoon-2028328_640.png");
        lists.add("https://cdn.pixabay.com/photo/2016/04/01/09/49/cartoon-1299599_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/28/18/19/fireman-8538075_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/09/14/11/36/doctor-2748707_640.png");
        lists.add("https://cdn.pixabay.com/photo/2021/06/12/17/46/profession-6331441_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/26/13/54/man-8534013_640.png");
        lists.add("https://cdn.pixabay.com/photo/2017/02/01/11/59/abstract-2029929_640.png");
        lists.add("https://cdn.pixabay.com/photo/2023/05/15/15/46/boy-7995395_640.jpg");
        lists.add("https://cdn.pixabay.com/photo/2024/01/26/18/40/ai-generated-8534442_640.png");
        lists.add("https://cdn.pixabay.com/photo/2024/01/25/18/13/technician-8532323_640.jpg");
        return lists;
    }

    /**
     * Builds 29 entries, indices 0 to 28, in layouts unlike the lists above. 27 entries use one
     * host, a fixed folder and a file name ending .jpg. After the file name comes a '?' query in
     * 14 of them, an '@' tail in 12, and nothing in one. Indices 3 and 12 use a second host whose
     * paths carry percent-encoded text.
     */
    static public List<String> getData8() {
        List<String> lists = new ArrayList<>();
        // Index 0 is one of the 14 entries whose text after '?' contains '/' and ',' characters.
        // Splitting the whole string on '/' and taking the last piece gives sharpen,100 and not
        // the .jpg file name, so the file name has to be read from the part before the '?'. The
        // string also does not end in an image extension.
        lists.add("https://img.zcool.cn/community/016449556839570000012b2037f67b.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        // Index 1 is one of the 12 entries with extra text after an '@' that follows .jpg. '@' is
        // a legal path character after the host, so the whole tail belongs to the path and there
        // is no query at all. Each of these 12 strings ends in .jpg, so an endsWith(".jpg") check
        // passes for them.
        lists.add("https://img.zcool.cn/community/019b8d6107b0ab11013eaf70f34236.jpg@1280w_1l_2o_100sh.jpg");
        lists.add("https://img.zcool.cn/community/0121b85b63c927a801215c8f6bd1ba.jpg@3000w_1l_0o_100sh.jpg");
        // In index 3, and in index 12 below, the first '?' comes only near the end. Under URI
        // parsing, the src=, refer= and other name=value pairs before it are therefore path text,
        // and the query holds just the last two parameters. Percent-encoding the string again
        // would turn each % into %25 and change the address.
        lists.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201811%2F16%2F20181116103429_JLwJN.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1716375371&t=4a29261b5052cc09c65949acd87c7819");
        lists.add("https://img.zcool.cn/community/01c7ad556839580000012b204c845f.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/0113ad566bf90732f8755ac63eac49.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/011da5566bf8fd6ac7256b29e2322f.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/0104a556fa88ef32f875a9447e7d9e.jpg@2o.jpg");
        lists.add("https://img.zcool.cn/community/016f825c4c3b3fa801203d22bd98d1.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/0105815568396c0000012b20b109c1.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/01a9d6594e0b6da8012193a3955c11.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/016ced554906330000019ae9e1cdfb.jpg@2o.jpg");
        lists.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg1.gamersky.com%2Fupimg%2Fusers%2F2020%2F10%2F11%2Fsmall_202010110922255446.jpg&refer=http%3A%2F%2Fimg1.gamersky.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1716375371&t=92dd8c4ff3e0062098f391b112dae1e3");
        lists.add("https://img.zcool.cn/community/011cde556839580000012b20de81ee.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/01c792556839560000012b20e3d5cf.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/018b8c5bca01f0a801213deadab20f.jpg@3000w_1l_0o_100sh.jpg");
        lists.add("https://img.zcool.cn/community/01a0445c9ceab7a80121416855fbe6.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        // Index 17 is the only entry in this list with neither a '?' query nor an '@' tail, so its
        // path ends exactly at the .jpg file name.
        lists.add("https://img.zcool.cn/community/01be69566bf90c32f8755ac6eee60f.jpg");
        lists.add("https://img.zcool.cn/community/01e3585d86faa6a801211d53b4c116.jpg@2o.jpg");
        lists.add("https://img.zcool.cn/community/01a5765c676888a801213f26b0bc24.jpg@1280w_1l_2o_100sh.jpg");
        lists.add("https://img.zcool.cn/community/01f4bd556839580000012b20e1d2b2.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/015a4d55576aca0000009af0cd4fcd.jpg@3000w_1l_2o_100sh.jpg");
        lists.add("https://img.zcool.cn/community/01bf325b56dbb3a80121ade012daa2.jpg@2o.jpg");
        lists.add("https://img.zcool.cn/community/01240957823b860000018c1b963255.jpg@2o.jpg");
        lists.add("https://img.zcool.cn/community/01022b556839580000012b20e4cc82.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/018c3d5c4c3d31a801203d22da3573.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/0148725ad96782a80120927bf7babe.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        lists.add("https://img.zcool.cn/community/011e675cc1b1b5a801214168889c91.jpg@1280w_1l_2o_100sh.jpg");
        lists.add("https://img.zcool.cn/community/02703158b90ebea801219c77724378.jpg@800w_1l_2o_100sh.jpg");
        return lists;
    }


    /**
     * Builds 34 entries, indices 0 to 33, all on one host and with no query strings. Index 0 alone
     * ends in .png; every other entry ends in .jpg.
     */
    static public List<String> getData9() {
        List<String> lists = new ArrayList<>();
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-17/59db0af9ac152fa5.png");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-05/e0bff7a0c9441f97.jpg");
        // Indices 2 and 3 hold the identical string, so the list has 33 distinct addresses and a
        // HashSet copy has size 33. If a caller picks uniformly by index, it lands on this address
        // with probability 2 in 34, against 1 in 34 for each other address.
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-04-10/944b7b25dba43c1d.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-04-10/944b7b25dba43c1d.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-17/1b640d463bb3b2f4.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-02-06/311f99acde6636ae.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-11/678fadfaf35cb549.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-11-24/1cb6f9bc56122450.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-09-26/43f19a643c1b457a.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-07-07/10a3ca90ac5b9a34.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-06-27/2f6c7df2501c9962.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-03-26/33c3e6cc7e66e248.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2022-09-12/6906e2a9cf33b9ac.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2022-08-29/98a9e234195e5a42.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2022-09-01/234516524ac1494e.jpg");
        // Indices 15 to 17 and index 27 use a second path layout: a pic folder, a month folder and
        // a short prefixed number as the file name. The other 30 entries sit under a folder named
        // by date and have a file name made of letters and digits.
        lists.add("https://scpic.chinaz.net/files/pic/pic9/202207/apic42019.jpg");
        lists.add("https://scpic.chinaz.net/files/pic/pic9/202202/apic38765.jpg");
        lists.add("https://scpic.chinaz.net/files/pic/pic9/202203/apic39758.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-12-16/473ab60dea980b00.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-10-12/258a2c308d1414c2.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-09-08/d6bb8f057648c221.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-09-15/1949b301efb39e8c.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-09-06/61ee156c5c797188.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-04-21/9e3652ef3c48f8f0.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-12/62fde35402581833.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-22/6b6781dcf89c7eba.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-07-03/5499e067fcf9bc31.jpg");
        // Index 27 follows the same layout as indices 15 to 17, but its file name prefix starts
        // with a different letter.
        lists.add("https://scpic.chinaz.net/files/pic/pic9/202204/bpic25874.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-04-04/edd4f850b98f5d83.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2024-01-22/9741bc1b1b9e85cd.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-12-19/9a387f514b5e6417.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-09-08/12698cb262178967.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-05-12/61ccc6ff66f3b25b.jpg");
        lists.add("https://scpic.chinaz.net/files/default/imgs/2023-03-27/1ee3ba254ad1e3a3.jpg");
        return lists;
    }


    /**
     * Builds 42 entries, indices 0 to 41, spread over three numbered subdomains of one host. In
     * each string the first and only '?' comes after f=JPEG. Under URI parsing the u=, fm=, fmt=,
     * app= and f= pairs are therefore path text, and only w= and h= form the query. A
     * query-parameter lookup for u returns nothing.
     */
    static public List<String> getData10() {
        List<String> lists = new ArrayList<>();
        // The w and h values change from entry to entry: 500 and 1083 here, 380 and 380 at index
        // 1, and 231 and 500 at index 10. No single pair of values holds for the whole list.
        lists.add("https://img0.baidu.com/it/u=3766684827,3929014586&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        lists.add("https://img1.baidu.com/it/u=1796695877,1312988688&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        lists.add("https://img1.baidu.com/it/u=984558992,2916573921&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        lists.add("https://img2.baidu.com/it/u=1854606069,1369800044&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        lists.add("https://img2.baidu.com/it/u=1279715843,934851684&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        lists.add("https://img2.baidu.com/it/u=1819226106,3098061700&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1081");
        lists.add("https://img1.baidu.com/it/u=1320856516,2041767876&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        lists.add("https://img2.baidu.com/it/u=927908968,1915644787&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        lists.add("https://img0.baidu.com/it/u=1348094463,3252803259&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        lists.add("https://img1.baidu.com/it/u=3634039816,51540510&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=926");
        lists.add("https://img0.baidu.com/it/u=1674144267,3448292843&fm=253&fmt=auto&app=138&f=JPEG?w=231&h=500");
        lists.add("https://img2.baidu.com/it/u=3290729319,2894572444&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=892");
        lists.add("https://img1.baidu.com/it/u=3362745130,2013094275&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        lists.add("https://img0.baidu.com/it/u=662718006,529162921&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        lists.add("https://img1.baidu.com/it/u=2415154199,153439501&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1728");
        lists.add("https://img2.baidu.com/it/u=576305685,2248692039&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        lists.add("https://img1.baidu.com/it/u=2271192613,3342061809&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        lists.add("https://img2.baidu.com/it/u=2304137561,3513413085&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        lists.add("https://img2.baidu.com/it/u=967411991,1447418999&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        lists.add("https://img0.baidu.com/it/u=1317132650,2498789132&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        lists.add("https://img1.baidu.com/it/u=1738418730,2129336714&fm=253&fmt=auto&app=138&f=JPEG?w=734&h=846");
        lists.add("https://img2.baidu.com/it/u=798489518,205492220&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        lists.add("https://img1.baidu.com/it/u=38877059,3381103047&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        lists.add("https://img0.baidu.com/it/u=2137951847,912856148&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        lists.add("https://img1.baidu.com/it/u=344801563,3614497221&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img0.baidu.com/it/u=3327498081,213334140&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img2.baidu.com/it/u=3593524149,521783611&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img1.baidu.com/it/u=2758030179,3136962944&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        lists.add("https://img1.baidu.com/it/u=307411471,832882197&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img1.baidu.com/it/u=1989141150,628047933&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img2.baidu.com/it/u=3355137221,548722919&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        lists.add("https://img0.baidu.com/it/u=2406861272,902064212&fm=253&fmt=auto&app=138&f=JPEG?w=501&h=500");
        lists.add("https://img0.baidu.com/it/u=2421836461,2413797762&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img2.baidu.com/it/u=250123856,1813842502&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img1.baidu.com/it/u=2362381779,834297808&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img1.baidu.com/it/u=2809779142,2132545130&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img0.baidu.com/it/u=1167165154,688866394&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        lists.add("https://img2.baidu.com/it/u=4054063671,823460389&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        // Indices 38 and 39 hold the identical string, so the list has 41 distinct addresses.
        // indexOf on that string returns 38 and lastIndexOf returns 39.
        lists.add("https://img2.baidu.com/it/u=4175352312,830771409&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img2.baidu.com/it/u=4175352312,830771409&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        lists.add("https://img1.baidu.com/it/u=985334280,393339212&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        // Index 41, the last entry, is the only one in this list with 420 for both w and h.
        lists.add("https://img1.baidu.com/it/u=2993583198,445202603&fm=253&fmt=auto&app=138&f=JPEG?w=420&h=420");
        return lists;
    }


}
