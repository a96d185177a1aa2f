/*
 * Supplies a fixed, in-code catalogue of travel articles. Each ArticleModel pairs a place title
 * with an image location and a relative text-file path. getData1 builds the full list of sixty
 * entries, ten for each of six folders: road trips, small towns, islands, mountains, ancient
 * cities and hidden spots. Implementing Serializable allows instances to be written out with
 * standard Java serialization.
 */
package flower.com.language.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {
    /**
     * Display name of the place, as plain Chinese text.
     */
    public String title;
    /**
     * Despite its name, this holds a relative path of the form folder/N.txt, not a web address;
     * for example 登山/1.txt points to the first file in the mountain folder.
     */
    public String url;
    /**
     * Remote image location; it stays null for objects built with the two-argument constructor.
     */
    public String img;

    /**
     * Builds an entry without an image, so img is null and any code that displays it must tolerate
     * that.
     */
    public ArticleModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * The parameter order is title, img, url, which differs from the field order; swapping the
     * last two arguments would store the image location in url and the text path in img.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Creates a new ArrayList on every call, so callers may sort or trim the returned list without
     * affecting later calls. The list is not grouped by folder: it starts with road trips 6–10 and
     * small towns 1–10, then mixes islands, road trips, mountains and ancient cities in halves. A
     * list index therefore cannot be used to derive a path; read url instead.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> dataList = new ArrayList<>();
        // Road-trip folder, files 6 through 10; files 1 through 5 follow further down.
        dataList.add(new ArticleModel("落基山国家公园", "https://img2.baidu.com/it/u=2093551953,3890709189&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281", "自驾游/6.txt"));

        dataList.add(new ArticleModel("里约热内卢海滩", "https://image.maigoo.com/upload/images/20230210/11085576423_500x312.jpg", "自驾游/7.txt"));

        dataList.add(new ArticleModel("大林波波跨国公园", "https://5b0988e595225.cdn.sohucs.com/images/20200206/85a7dee58d4b4dbcbe8e984204a10568.jpeg", "自驾游/8.txt"));

        dataList.add(new ArticleModel("黄石国家公园", "https://image.maigoo.com/upload/images/20230927/18225373304_500x312.jpg", "自驾游/9.txt"));

        dataList.add(new ArticleModel("夏威夷海滩", "https://image.maigoo.com/upload/images/20230210/10455964492_500x312.jpg", "自驾游/10.txt"));

        // Small-town folder, files 1 through 10 in order, one entry per file.
        dataList.add(new ArticleModel("乌镇风景区", "https://image.maigoo.com/upload/images/20230322/13491986398_500x312.jpg", "小镇/1.txt"));

        dataList.add(new ArticleModel("古北水镇", "https://image.maigoo.com/upload/images/20220901/15152167133_500x312.jpg", "小镇/2.txt"));

        dataList.add(new ArticleModel("琼海市博鳌镇", "https://image.maigoo.com/upload/images/20230213/16345835297_500x312.jpg", "小镇/3.txt"));

        dataList.add(new ArticleModel("周庄古镇景区", "https://image.maigoo.com/upload/images/20200724/22482052354_500x312.jpg", "小镇/4.txt"));

        dataList.add(new ArticleModel("西递宏村", "https://image.maigoo.com/upload/images/20220913/15311731253_500x312.jpg", "小镇/5.txt"));

        dataList.add(new ArticleModel("南浔古镇", "https://image.maigoo.com/upload/images/20171213/16371150146_500x312.jpg", "小镇/6.txt"));

        dataList.add(new ArticleModel("丽江束河古镇", "https://image.maigoo.com/upload/images/20220902/11324258767_500x312.jpg", "小镇/7.txt"));

        dataList.add(new ArticleModel("西塘古镇", "https://image.maigoo.com/upload/images/20180721/15493061507_500x312.jpg", "小镇/8.txt"));

        dataList.add(new ArticleModel("柯桥区安昌古镇景区", "https://image.maigoo.com/upload/images/20190612/17270348802_500x312.jpg", "小镇/9.txt"));

        dataList.add(new ArticleModel("昭平黄姚古镇风景名胜区", "https://image.maigoo.com/upload/images/20220831/16590366580_500x312.jpg", "小镇/10.txt"));

        // Island folder, files 1 to 5; its files 6 to 10 come after the first road-trip half.
        dataList.add(new ArticleModel("普陀山风景名胜区", "https://image.maigoo.com/upload/images/20230901/10002030065_500x312.jpg", "海岛/1.txt"));
        dataList.add(new ArticleModel("湄洲岛", "https://image.maigoo.com/upload/images/20221010/12015923911_500x312.jpg", "海岛/2.txt"));
        dataList.add(new ArticleModel("涠洲岛", "https://image.maigoo.com/upload/images/20230907/17150682167_500x312.jpg", "海岛/3.txt"));
        dataList.add(new ArticleModel("南碇岛", "https://img0.baidu.com/it/u=3547873563,435571239&fm=253&fmt=auto&app=138&f=JPEG?w=847&h=500", "海岛/4.txt"));
        dataList.add(new ArticleModel("南麂岛", "https://img0.baidu.com/it/u=2624176436,1697255478&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500", "海岛/5.txt"));
        // Road-trip files 1 to 5, which complete that folder's ten entries together with the block
        // at the top.
        dataList.add(new ArticleModel("美国大峡谷", "https://image.maigoo.com/upload/images/20230927/18144472676_500x312.jpg", "自驾游/1.txt"));
        dataList.add(new ArticleModel("富士山", "https://image.maigoo.com/upload/images/20180522/11012135361_500x312.jpg", "自驾游/2.txt"));
        dataList.add(new ArticleModel("安第斯山脉", "https://image.maigoo.com/upload/images/20181214/17001810837_500x312.jpg", "自驾游/3.txt"));
        dataList.add(new ArticleModel("尼亚加拉瀑布", "https://image.maigoo.com/upload/images/20220915/11534259257_500x312.jpg", "自驾游/4.txt"));
        dataList.add(new ArticleModel("澳大利亚黄金海岸", "https://image.maigoo.com/upload/images/20181221/17104865206_500x312.jpg", "自驾游/5.txt"));
        // Island files 6 to 10, closing the island folder.
        dataList.add(new ArticleModel("烟台庙岛列岛", "https://image.maigoo.com/upload/images/20230210/10432774728_500x312.jpg", "海岛/6.txt"));
        dataList.add(new ArticleModel("东山风动石景区", "https://image.maigoo.com/upload/images/20230105/09311174907_500x312.jpg", "海岛/7.txt"));
        dataList.add(new ArticleModel("花岙岛", "https://image.maigoo.com/upload/images/20220915/11534246289_500x312.jpg", "海岛/8.txt"));
        dataList.add(new ArticleModel("嵊泗列岛", "https://image.maigoo.com/upload/images/20221011/14294254987_500x312.jpg", "海岛/9.txt"));
        dataList.add(new ArticleModel("澎湖列岛", "https://image.maigoo.com/upload/images/20181219/09123415293_500x312.jpg", "海岛/10.txt"));
        // Mountain folder, files 1 to 5; files 6 to 10 follow after four ancient-city entries.
        dataList.add(new ArticleModel("黄山", "https://image.maigoo.com/upload/images/20230508/16442839387_500x312.jpg", "登山/1.txt"));
        dataList.add(new ArticleModel("泰山", "https://image.maigoo.com/upload/images/20190318/17112292568_500x312.jpg", "登山/2.txt"));
        dataList.add(new ArticleModel("华山", "https://image.maigoo.com/upload/images/20220908/17355147396_500x312.jpg", "登山/3.txt"));
        dataList.add(new ArticleModel("峨眉山", "https://image.maigoo.com/upload/images/20190412/10290230854_500x312.jpg", "登山/4.txt"));
        dataList.add(new ArticleModel("庐山", "https://image.maigoo.com/upload/images/20230317/17415094425_500x312.jpg", "登山/5.txt"));
        // Ancient-city files 7 to 10 appear before files 1 to 6, which close the list.
        dataList.add(new ArticleModel("凤凰古城", "https://image.maigoo.com/upload/images/20190918/09221721526_500x312.jpg", "古城/7.txt"));
        dataList.add(new ArticleModel("大理古城", "https://image.maigoo.com/upload/images/20220810/17465923415_500x312.jpg", "古城/8.txt"));
        dataList.add(new ArticleModel("广府古城", "https://image.maigoo.com/upload/images/20210315/16013039794_500x312.jpg", "古城/9.txt"));
        dataList.add(new ArticleModel("潼关古城", "https://img2.baidu.com/it/u=2292186082,2461272173&fm=253&fmt=auto&app=120&f=PNG?w=837&h=500", "古城/10.txt"));
        // Mountain files 6 to 10, completing that folder.
        dataList.add(new ArticleModel("五台山", "https://image.maigoo.com/upload/images/20231023/11265295560_500x312.jpg", "登山/6.txt"));
        dataList.add(new ArticleModel("三清山", "https://image.maigoo.com/upload/images/20190912/16314212585_500x312.jpg", "登山/7.txt"));
        dataList.add(new ArticleModel("雁荡山", "https://image.maigoo.com/upload/images/20220907/14225239245_500x312.jpg", "登山/8.txt"));
        dataList.add(new ArticleModel("南岳衡山", "https://image.maigoo.com/upload/images/20220523/09345212907_500x312.jpg", "登山/9.txt"));
        dataList.add(new ArticleModel("嵩山", "https://image.maigoo.com/upload/images/20171031/10373434075_500x312.jpg", "登山/10.txt"));
        // Hidden-spot folder, with all ten files listed consecutively in numeric order.
        dataList.add(new ArticleModel("稻城亚丁", "https://image.maigoo.com/upload/images/20180809/17103333195_500x312.jpg", "秘境/1.txt"));
        dataList.add(new ArticleModel("贡嘎山", "https://image.maigoo.com/upload/images/20230517/14130668675_500x312.jpg", "秘境/2.txt"));
        dataList.add(new ArticleModel("九寨沟", "https://image.maigoo.com/upload/images/20220901/15013716672_500x312.jpg", "秘境/3.txt"));
        dataList.add(new ArticleModel("新都桥镇", "https://image.maigoo.com/upload/images/20201019/15175655036_500x312.jpg", "秘境/4.txt"));
        dataList.add(new ArticleModel("措卡湖", "https://image.maigoo.com/upload/images/20220919/14325867973_500x312.jpg", "秘境/5.txt"));
        dataList.add(new ArticleModel("若尔盖国家湿地公园", "https://image.maigoo.com/upload/images/20221117/16112091296_500x312.jpg", "秘境/6.txt"));
        dataList.add(new ArticleModel("措普沟旅游景区", "https://image.maigoo.com/upload/images/20171129/15120338052_500x312.jpg", "秘境/7.txt"));
        dataList.add(new ArticleModel("墨石公园", "https://image.maigoo.com/upload/images/20230911/18210127022_500x312.jpg", "秘境/8.txt"));
        dataList.add(new ArticleModel("黑水奶子沟彩林公园", "https://image.maigoo.com/upload/images/20201016/16354041523_500x312.jpg", "秘境/9.txt"));
        dataList.add(new ArticleModel("达古冰川", "https://image.maigoo.com/upload/images/20220901/14261431262_500x312.jpg", "秘境/10.txt"));
        // Ancient-city files 1 to 6 are the last entries, bringing each of the six folders to
        // exactly ten.
        dataList.add(new ArticleModel("丽江古城", "https://image.maigoo.com/upload/images/20201106/18022596193_500x312.jpg", "古城/1.txt"));
        dataList.add(new ArticleModel("平遥古城", "https://image.maigoo.com/upload/images/20190905/13433267271_500x312.jpg", "古城/2.txt"));
        dataList.add(new ArticleModel("阆中古城", "https://image.maigoo.com/upload/images/20201209/17560251886_500x312.jpg", "古城/3.txt"));
        dataList.add(new ArticleModel("徽州古城", "https://image.maigoo.com/upload/images/20220915/11534047869_500x312.jpg", "古城/4.txt"));
        dataList.add(new ArticleModel("台儿庄古城", "https://image.maigoo.com/upload/images/20230920/13414731822_500x312.jpg", "古城/5.txt"));
        dataList.add(new ArticleModel("青州古城", "https://image.maigoo.com/upload/images/20201109/14342887987_500x312.jpg", "古城/6.txt"));
        // Returns sixty entries. Adding one means also placing the matching text file under its
        // folder, since url is only a path string and nothing here checks that the file exists.
        return dataList;
    }
}
