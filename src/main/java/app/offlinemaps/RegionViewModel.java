/*
 * Builds a tree of offline map regions from string-array resources when the view model is
 * constructed, and keeps it under root. The constructor reads the top-level region names and their
 * paired codes from two arrays with fixed ids. For each region it then finds the optional
 * subregion and country arrays by resource name with getIdentifier, creating nodes through
 * createNode and attaching country lists through addEntries. Each node made by createNode wraps an
 * OfflineMapItem that receives the shared regionCodes table, and its checked flag starts from that
 * item's isDownloaded result. Once the whole tree exists, publishNodes hands each top-level node
 * to MapHelper's updateSelectionState.
 */
package app.offlinemaps;

import android.app.Application;
import android.content.res.Resources;

import collect.MapUtils;
import ui.maptree.TreeNode;
import app.map.util.MapHelper;
import tuple.Tuples;
import util.ArrayUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All tree building happens inside the constructor, so root is fully populated by the time the
 * object is returned. No method in this class adds or removes nodes afterwards, apart from
 * constructor calls into addEntries and createNode.
 */
public final class RegionViewModel extends androidx.lifecycle.a_2 {
    /**
     * Passed as the package argument to every getIdentifier lookup, so named arrays such as
     * "countries_region0" are resolved in the application's own package.
     */
    public final String packageName;
    /**
     * Cached once from the Application. The two top-level arrays are read by numeric id through
     * it, and every other array is first located by name through getIdentifier on this same
     * object.
     */
    public final Resources resources;

    /**
     * The root carries a null payload and serves only as the parent of the depth-0 region nodes.
     * Nothing in this class reads an item from it, so it never needs an OfflineMapItem.
     */
    public final TreeNode root = new TreeNode(null);

    public final ItemList store = new ItemList();

    // Lookup table handed to every CountryNode, keyed by region name
    public final Object regionCodes;

    /**
     * The order of steps here matters. The fields are assigned first, then the regionCodes table,
     * then the tree is built, and publishNodes runs last. addEntries reads packageName and
     * resources, and createNode reads regionCodes, so none of them may be called before these
     * assignments.
     */
    public RegionViewModel(Application application) {
        super(application);
        // Both values must be set before the loop below, because the getIdentifier lookups in the
        // loop and in addEntries use them.
        this.packageName = application.getPackageName();
        this.resources = application.getResources();

            // This must be assigned before the first createNode call. A final field read before
            // its assignment in a constructor yields null, so moving this below the loop would
            // give every OfflineMapItem a null table. The field is declared as Object, and
            // createNode casts it to Map each time it is used.
            regionCodes = MapUtils.mapOf(
                    Tuples.pair("Siberian-fed-district", "1726052417"),
                    Tuples.pair("Volga-fed-district", "769161912"),
                    Tuples.pair("Northwestern-fed-district", "1334198269"),
                    Tuples.pair("South-fed-district", "293257866"),
                    Tuples.pair("North-caucasus-fed-district", "137922913"),
                    Tuples.pair("Ural-fed-district", "619786554"),
                    Tuples.pair("Crimean-fed-district", "34033988"),
                    Tuples.pair("Central-fed-district", "758057926"),
                    Tuples.pair("Russia", "5672471845"),
                    Tuples.pair("Jordan", "28584626"),
                    Tuples.pair("Sri-lanka", "135988697"),
                    Tuples.pair("Indonesia", "1752875885"),
                    Tuples.pair("Uzbekistan", "124606604"),
                    Tuples.pair("Vietnam", "260218496"),
                    Tuples.pair("Japan", "1744270292"),
                    Tuples.pair("Israel-and-palestine", "87891139"),
                    Tuples.pair("Iraq", "94344403"),
                    Tuples.pair("India", "1468609544"),
                    Tuples.pair("Lebanon", "36309128"),
                    Tuples.pair("Philippines", "543936760"),
                    Tuples.pair("Myanmar", "205376852"),
                    Tuples.pair("Malaysia-singapore-brunei", "200378265"),
                    Tuples.pair("Turkmenistan", "52173390"),
                    Tuples.pair("Sumatra", "269276858"),
                    Tuples.pair("Sulawesi", "171076879"),
                    Tuples.pair("Papua", "51912916"),
                    Tuples.pair("Kalimantan", "165074000"),
                    Tuples.pair("Java", "873715341"),
                    Tuples.pair("Maluku", "49289564"),
                    Tuples.pair("Nusa-tenggara", "172530327"),
                    Tuples.pair("Maldives", "6239128"),
                    Tuples.pair("Thailand", "267861600"),
                    Tuples.pair("Bangladesh", "385760729"),
                    Tuples.pair("Mongolia", "150728998"),
                    Tuples.pair("Yemen", "60941128"),
                    Tuples.pair("Bhutan", "23695324"),
                    Tuples.pair("Azerbaijan", "50726318"),
                    Tuples.pair("Pakistan", "170010918"),
                    Tuples.pair("Kyushu", "212851225"),
                    Tuples.pair("Shikoku", "63227666"),
                    Tuples.pair("Tohoku", "222708380"),
                    Tuples.pair("Kansai", "239007878"),
                    Tuples.pair("Kanto", "373757966"),
                    Tuples.pair("Chubu", "341254178"),
                    Tuples.pair("Hokkaido", "163956860"),
                    Tuples.pair("Chugoku", "127506139"),
                    Tuples.pair("Syria", "74938468"),
                    Tuples.pair("Heilongjiang", "76575095"),
                    Tuples.pair("Hunan", "50362437"),
                    Tuples.pair("Inner-mongolia", "162909594"),
                    Tuples.pair("Sichuan", "105970111"),
                    Tuples.pair("Shandong", "74985595"),
                    Tuples.pair("Hebei", "111644979"),
                    Tuples.pair("Gansu", "87362577"),
                    Tuples.pair("Jiangsu", "81616064"),
                    Tuples.pair("Hainan", "17431853"),
                    Tuples.pair("Yunnan", "84213873"),
                    Tuples.pair("Hubei", "53783475"),
                    Tuples.pair("Ningxia", "12317242"),
                    Tuples.pair("Fujian", "39040668"),
                    Tuples.pair("Henan", "55463425"),
                    Tuples.pair("Hong-kong", "26555853"),
                    Tuples.pair("Guangxi", "49797883"),
                    Tuples.pair("Shaanxi", "56751885"),
                    Tuples.pair("Jilin", "37676539"),
                    Tuples.pair("Liaoning", "33053515"),
                    Tuples.pair("Anhui", "46313452"),
                    Tuples.pair("Guangdong", "133551239"),
                    Tuples.pair("Chongqing", "31523925"),
                    Tuples.pair("Macau", "2234677"),
                    Tuples.pair("Tianjin", "11466309"),
                    Tuples.pair("Zhejiang", "82978582"),
                    Tuples.pair("Xinjiang", "127804426"),
                    Tuples.pair("Qinghai", "41399363"),
                    Tuples.pair("Beijing", "31274505"),
                    Tuples.pair("Shanxi", "33426094"),
                    Tuples.pair("Jiangxi", "48335067"),
                    Tuples.pair("Tibet", "87094644"),
                    Tuples.pair("Shanghai", "23371897"),
                    Tuples.pair("Guizhou", "33782338"),
                    Tuples.pair("China", "1952069181"),
                    Tuples.pair("North-korea", "82000075"),
                    Tuples.pair("Nepal", "380937531"),
                    Tuples.pair("East-timor", "17506449"),
                    Tuples.pair("Eastern-zone", "205664390"),
                    Tuples.pair("Western-zone", "176608708"),
                    Tuples.pair("Northern-zone", "200661085"),
                    Tuples.pair("Southern-zone", "479809883"),
                    Tuples.pair("Central-zone", "312750009"),
                    Tuples.pair("North-eastern-zone", "93115469"),
                    Tuples.pair("Gcc-states", "297965979"),
                    Tuples.pair("Laos", "56159031"),
                    Tuples.pair("Kyrgyzstan", "53512301"),
                    Tuples.pair("Tajikistan", "49744843"),
                    Tuples.pair("South-korea", "220210394"),
                    Tuples.pair("Taiwan", "214549422"),
                    Tuples.pair("Armenia", "42724605"),
                    Tuples.pair("Kazakhstan", "386125532"),
                    Tuples.pair("Afghanistan", "133253132"),
                    Tuples.pair("Cambodia", "39519873"),
                    Tuples.pair("Iran", "289157274"),
                    Tuples.pair("Asia", "17089144094"),
                    Tuples.pair("World", "3276950"),
                    Tuples.pair("Chile", "663947049"),
                    Tuples.pair("Sul", "364921459"),
                    Tuples.pair("Norte", "263900078"),
                    Tuples.pair("Sudeste", "748522727"),
                    Tuples.pair("Centro-oeste", "169467841"),
                    Tuples.pair("Nordeste", "416475051"),
                    Tuples.pair("Brazil", "1963287156"),
                    Tuples.pair("Uruguay", "41323476"),
                    Tuples.pair("Peru", "260409970"),
                    Tuples.pair("Suriname", "27669362"),
                    Tuples.pair("Paraguay", "144129873"),
                    Tuples.pair("Guyana", "21234424"),
                    Tuples.pair("Ecuador", "115150478"),
                    Tuples.pair("Colombia", "296332964"),
                    Tuples.pair("Venezuela", "122838634"),
                    Tuples.pair("Argentina", "498274466"),
                    Tuples.pair("Bolivia", "159188832"),
                    Tuples.pair("South-america", "4313786684"),
                    Tuples.pair("Belize", "22596997"),
                    Tuples.pair("El-salvador", "32971631"),
                    Tuples.pair("Bahamas", "29003441"),
                    Tuples.pair("Nicaragua", "50678741"),
                    Tuples.pair("Panama", "30408723"),
                    Tuples.pair("Costa-rica", "35712544"),
                    Tuples.pair("Cuba", "57398556"),
                    Tuples.pair("Honduras", "75086171"),
                    Tuples.pair("Guatemala", "127191855"),
                    Tuples.pair("Haiti-and-domrep", "74238031"),
                    Tuples.pair("Jamaica", "37314067"),
                    Tuples.pair("Central-america", "572600757"),
                    Tuples.pair("Croatia", "155306394"),
                    Tuples.pair("Guernsey-jersey", "3369048"),
                    Tuples.pair("Azores", "21394913"),
                    Tuples.pair("Norway", "1735314720"),
                    Tuples.pair("Lithuania", "173824519"),
                    Tuples.pair("Slovenia", "229990794"),
                    Tuples.pair("Slovakia", "205503593"),
                    Tuples.pair("Romania", "259762976"),
                    Tuples.pair("Finland", "607066060"),
                    Tuples.pair("Malta", "4355575"),
                    Tuples.pair("Belarus", "290255849"),
                    Tuples.pair("Denmark", "314142964"),
                    Tuples.pair("Liechtenstein", "2055210"),
                    Tuples.pair("Italy", "1529546533"),
                    Tuples.pair("Aquitaine", "209030585"),
                    Tuples.pair("Midi-pyrenees", "235079560"),
                    Tuples.pair("Basse-normandie", "101147717"),
                    Tuples.pair("Champagne-ardenne", "78743060"),
                    Tuples.pair("Martinique", "12949796"),
                    Tuples.pair("Mayotte", "6868197"),
                    Tuples.pair("Picardie", "107171797"),
                    Tuples.pair("Rhone-alpes", "327567047"),
                    Tuples.pair("Languedoc-roussillon", "174289713"),
                    Tuples.pair("Guyane", "15602386"),
                    Tuples.pair("Provence-alpes-cote-d-azur", "225374184"),
                    Tuples.pair("Auvergne", "104517719"),
                    Tuples.pair("Nord-pas-de-calais", "155902076"),
                    Tuples.pair("Lorraine", "121693482"),
                    Tuples.pair("Centre", "167758294"),
                    Tuples.pair("Franche-comte", "88102759"),
                    Tuples.pair("Corse", "24720712"),
                    Tuples.pair("Poitou-charentes", "144468172"),
                    Tuples.pair("Limousin", "72734094"),
                    Tuples.pair("Alsace", "87159906"),
                    Tuples.pair("Bretagne", "203039725"),
                    Tuples.pair("Reunion", "21563003"),
                    Tuples.pair("Guadeloupe", "15903383"),
                    Tuples.pair("Pays-de-la-loire", "234516497"),
                    Tuples.pair("Haute-normandie", "76940356"),
                    Tuples.pair("Ile-de-france", "198234135"),
                    Tuples.pair("Bourgogne", "148254465"),
                    Tuples.pair("France", "3359332820"),
                    Tuples.pair("Georgia", "76777142"),
                    Tuples.pair("Netherlands", "912792106"),
                    Tuples.pair("Wales", "95051090"),
                    Tuples.pair("England", "1062363703"),
                    Tuples.pair("Scotland", "245126894"),
                    Tuples.pair("Great-britain", "1402541687"),
                    Tuples.pair("Albania", "35485835"),
                    Tuples.pair("Friesland", "62116298"),
                    Tuples.pair("Flevoland", "22937084"),
                    Tuples.pair("Limburg", "64299919"),
                    Tuples.pair("Zuid-holland", "137625699"),
                    Tuples.pair("Overijssel", "74740160"),
                    Tuples.pair("Utrecht", "61583325"),
                    Tuples.pair("Drenthe", "41798765"),
                    Tuples.pair("Noord-holland", "121784726"),
                    Tuples.pair("Gelderland", "120472633"),
                    Tuples.pair("Groningen", "37086602"),
                    Tuples.pair("Noord-brabant", "137540876"),
                    Tuples.pair("Zeeland", "30806019"),
                    Tuples.pair("Latvia", "97127694"),
                    Tuples.pair("Austria", "523052136"),
                    Tuples.pair("Asturias", "23924424"),
                    Tuples.pair("Extremadura", "29663320"),
                    Tuples.pair("Madrid", "56258891"),
                    Tuples.pair("Galicia", "78093081"),
                    Tuples.pair("Valencia", "96089149"),
                    Tuples.pair("Navarra", "25068817"),
                    Tuples.pair("Islas-baleares", "34374391"),
                    Tuples.pair("La-rioja", "8389054"),
                    Tuples.pair("Aragon", "68119341"),
                    Tuples.pair("Castilla-y-leon", "123973274"),
                    Tuples.pair("Melilla", "529224"),
                    Tuples.pair("Pais-vasco", "50488207"),
                    Tuples.pair("Castilla-la-mancha", "78734965"),
                    Tuples.pair("Cantabria", "22138504"),
                    Tuples.pair("Murcia", "25554123"),
                    Tuples.pair("Cataluna", "180012786"),
                    Tuples.pair("Ceuta", "364518"),
                    Tuples.pair("Andalucia", "118822781"),
                    Tuples.pair("Spain", "1020598850"),
                    Tuples.pair("Serbia", "169476629"),
                    Tuples.pair("Luxembourg", "31120412"),
                    Tuples.pair("Portugal", "308757437"),
                    Tuples.pair("Hessen", "211693128"),
                    Tuples.pair("Saarland", "34688354"),
                    Tuples.pair("Schleswig-holstein", "108934500"),
                    Tuples.pair("Hamburg", "27386878"),
                    Tuples.pair("Bremen", "13741742"),
                    Tuples.pair("Sachsen", "164574674"),
                    Tuples.pair("Mecklenburg-vorpommern", "95533062"),
                    Tuples.pair("Brandenburg", "189497822"),
                    Tuples.pair("Nordrhein-westfalen", "588929640"),
                    Tuples.pair("Niedersachsen", "335888900"),
                    Tuples.pair("Berlin", "49157748"),
                    Tuples.pair("Baden-wuerttemberg", "396104453"),
                    Tuples.pair("Rheinland-pfalz", "168529384"),
                    Tuples.pair("Thueringen", "111409569"),
                    Tuples.pair("Bayern", "541146946"),
                    Tuples.pair("Sachsen-anhalt", "117333957"),
                    Tuples.pair("Germany", "3154550757"),
                    Tuples.pair("Bulgaria", "131902070"),
                    Tuples.pair("Montenegro", "24763946"),
                    Tuples.pair("Macedonia", "20279592"),
                    Tuples.pair("Bosnia-herzegovina", "138149534"),
                    Tuples.pair("Cyprus", "26458777"),
                    Tuples.pair("Switzerland", "298591781"),
                    Tuples.pair("Turkey", "541372951"),
                    Tuples.pair("Monaco", "259230"),
                    Tuples.pair("Ireland-and-northern-ireland", "270759294"),
                    Tuples.pair("Greece", "241455017"),
                    Tuples.pair("Andorra", "2099103"),
                    Tuples.pair("Nord-ovest", "387214912"),
                    Tuples.pair("Centro", "265003045"),
                    Tuples.pair("Nord-est", "432292640"),
                    Tuples.pair("Isole", "164159436"),
                    Tuples.pair("Sud", "280876500"),
                    Tuples.pair("Belgium", "464049951"),
                    Tuples.pair("Czech-republic", "568423935"),
                    Tuples.pair("Sweden", "751098741"),
                    Tuples.pair("Moldova", "65546810"),
                    Tuples.pair("Isle-of-man", "4514270"),
                    Tuples.pair("Faroe-islands", "6666838"),
                    Tuples.pair("Estonia", "100368503"),
                    Tuples.pair("Ukraine", "788997830"),
                    Tuples.pair("Kosovo", "23118548"),
                    Tuples.pair("Poland", "1436432805"),
                    Tuples.pair("Hungary", "220389818"),
                    Tuples.pair("Iceland", "83242648"),
                    Tuples.pair("Europe", "25247094836"),
                    Tuples.pair("Fiji", "794827453"),
                    Tuples.pair("Vanuatu", "19450586"),
                    Tuples.pair("Nauru", "4153100"),
                    Tuples.pair("Palau", "9313674"),
                    Tuples.pair("New-zealand", "2038370248"),
                    Tuples.pair("Tuvalu", "456148096"),
                    Tuples.pair("Micronesia", "54872670"),
                    Tuples.pair("Solomon-islands", "37924709"),
                    Tuples.pair("Tokelau", "5459221"),
                    Tuples.pair("Tonga", "14619807"),
                    Tuples.pair("Papua-new-guinea", "103903037"),
                    Tuples.pair("Australia", "1534550110"),
                    Tuples.pair("Pitcairn-islands", "23021927"),
                    Tuples.pair("Ile-de-clipperton", "442738"),
                    Tuples.pair("Polynesie-francaise", "101616309"),
                    Tuples.pair("New-caledonia", "40922783"),
                    Tuples.pair("Marshall-islands", "37977479"),
                    Tuples.pair("Kiribati", "1003811990"),
                    Tuples.pair("Niue", "6468104"),
                    Tuples.pair("Cook-islands", "34330551"),
                    Tuples.pair("Wallis-et-futuna", "5901103"),
                    Tuples.pair("Samoa", "5300627"),
                    Tuples.pair("American-oceania", "1943071488"),
                    Tuples.pair("Australia-oceania", "8276457810"),
                    Tuples.pair("Mexico", "666978306"),
                    Tuples.pair("Hawaii", "79702099"),
                    Tuples.pair("Michigan", "231139977"),
                    Tuples.pair("Tennessee", "123871471"),
                    Tuples.pair("Texas", "501509372"),
                    Tuples.pair("Florida", "632947567"),
                    Tuples.pair("Pennsylvania", "219212921"),
                    Tuples.pair("Maryland", "144478856"),
                    Tuples.pair("Us-virgin-islands", "2957916"),
                    Tuples.pair("Minnesota", "192434304"),
                    Tuples.pair("Wyoming", "66107960"),
                    Tuples.pair("South-carolina", "113509111"),
                    Tuples.pair("Wisconsin", "205967356"),
                    Tuples.pair("Mississippi", "59333800"),
                    Tuples.pair("New-hampshire", "43572756"),
                    Tuples.pair("New-york", "345630780"),
                    Tuples.pair("West-virginia", "81884848"),
                    Tuples.pair("Indiana", "134406012"),
                    Tuples.pair("Ohio", "207126552"),
                    Tuples.pair("Arkansas", "62650443"),
                    Tuples.pair("Montana", "86663617"),
                    Tuples.pair("Nebraska", "66029943"),
                    Tuples.pair("South-dakota", "39043392"),
                    Tuples.pair("District-of-columbia", "11532242"),
                    Tuples.pair("Virginia", "269651113"),
                    Tuples.pair("Louisiana", "105548102"),
                    Tuples.pair("Utah", "104640359"),
                    Tuples.pair("Maine", "68845418"),
                    Tuples.pair("Colorado", "225604165"),
                    Tuples.pair("North-carolina", "281893794"),
                    Tuples.pair("Puerto-rico", "64886697"),
                    Tuples.pair("Connecticut", "131136720"),
                    Tuples.pair("North-dakota", "78760132"),
                    Tuples.pair("Oklahoma", "107762580"),
                    Tuples.pair("Washington", "246859075"),
                    Tuples.pair("Kansas", "80945549"),
                    Tuples.pair("Vermont", "28088004"),
                    Tuples.pair("Iowa", "97958990"),
                    Tuples.pair("Oregon", "181634205"),
                    Tuples.pair("Missouri", "128413630"),
                    Tuples.pair("Alaska", "3193209429"),
                    Tuples.pair("New-jersey", "114276401"),
                    Tuples.pair("Nevada", "86860907"),
                    Tuples.pair("Idaho", "86575116"),
                    Tuples.pair("Rhode-island", "30549985"),
                    Tuples.pair("Illinois", "227556931"),
                    Tuples.pair("New-mexico", "99107699"),
                    Tuples.pair("California", "812997261"),
                    Tuples.pair("Arizona", "224292096"),
                    Tuples.pair("Alabama", "103063930"),
                    Tuples.pair("Massachusetts", "187742233"),
                    Tuples.pair("Kentucky", "103716331"),
                    Tuples.pair("Delaware", "15241699"),
                    Tuples.pair("Us", "11139531846"),
                    Tuples.pair("Us-northeast", "1163038857"),
                    Tuples.pair("Us-west", "2220606778"),
                    Tuples.pair("Us-south", "2931775731"),
                    Tuples.pair("Greenland", "1609871538"),
                    Tuples.pair("Us-midwest", "1666087196"),
                    Tuples.pair("Newfoundland-and-labrador", "314042229"),
                    Tuples.pair("Northwest-territories", "691036663"),
                    Tuples.pair("Yukon", "145854046"),
                    Tuples.pair("Nova-scotia", "78894822"),
                    Tuples.pair("Manitoba", "215775973"),
                    Tuples.pair("Ontario", "684440560"),
                    Tuples.pair("Alberta", "274796637"),
                    Tuples.pair("Saskatchewan", "137416470"),
                    Tuples.pair("New-brunswick", "57045962"),
                    Tuples.pair("British-columbia", "764760724"),
                    Tuples.pair("Quebec", "625257327"),
                    Tuples.pair("Nunavut", "1516109509"),
                    Tuples.pair("Prince-edward-island", "12965453"),
                    Tuples.pair("Canada", "5518396375"),
                    Tuples.pair("North-america", "26916286627"),
                    Tuples.pair("Niger", "106942003"),
                    Tuples.pair("Egypt", "173597857"),
                    Tuples.pair("Malawi", "125829557"),
                    Tuples.pair("Senegal-and-gambia", "103124014"),
                    Tuples.pair("Botswana", "97590509"),
                    Tuples.pair("Morocco", "214564363"),
                    Tuples.pair("Sao-tome-and-principe", "2465946"),
                    Tuples.pair("South-africa-and-lesotho", "482385571"),
                    Tuples.pair("Congo-brazzaville", "44400611"),
                    Tuples.pair("Chad", "129544481"),
                    Tuples.pair("Eritrea", "29106960"),
                    Tuples.pair("Ivory-coast", "68834128"),
                    Tuples.pair("Zimbabwe", "172405631"),
                    Tuples.pair("Swaziland", "26188182"),
                    Tuples.pair("Ethiopia", "131805940"),
                    Tuples.pair("Sudan", "154941543"),
                    Tuples.pair("Uganda", "352476080"),
                    Tuples.pair("Guinea-bissau", "10382336"),
                    Tuples.pair("Somalia", "182992383"),
                    Tuples.pair("Mali", "210400505"),
                    Tuples.pair("Mauritius", "24804929"),
                    Tuples.pair("Central-african-republic", "156368616"),
                    Tuples.pair("Mauritania", "54041962"),
                    Tuples.pair("Togo", "58491128"),
                    Tuples.pair("Madagascar", "346153748"),
                    Tuples.pair("Burkina-faso", "81281413"),
                    Tuples.pair("Libya", "113866398"),
                    Tuples.pair("Gabon", "37343848"),
                    Tuples.pair("Nigeria", "656840877"),
                    Tuples.pair("Canary-islands", "46750300"),
                    Tuples.pair("Equatorial-guinea", "12520596"),
                    Tuples.pair("Saint-helena-ascension-and-tristan-da-cunha", "67934067"),
                    Tuples.pair("Sierra-leone", "37790210"),
                    Tuples.pair("Cameroon", "257421959"),
                    Tuples.pair("Mozambique", "214880860"),
                    Tuples.pair("Benin", "45326136"),
                    Tuples.pair("Burundi", "39576738"),
                    Tuples.pair("Seychelles", "16749244"),
                    Tuples.pair("Guinea", "110492851"),
                    Tuples.pair("Tunisia", "67063666"),
                    Tuples.pair("Rwanda", "49399826"),
                    Tuples.pair("Congo-democratic-republic", "484211755"),
                    Tuples.pair("Algeria", "290478269"),
                    Tuples.pair("Comores", "4505821"),
                    Tuples.pair("Liberia", "41859433"),
                    Tuples.pair("Cape-verde", "11551029"),
                    Tuples.pair("South-sudan", "140284118"),
                    Tuples.pair("Ghana", "84400839"),
                    Tuples.pair("Kenya", "291349817"),
                    Tuples.pair("Lesotho", "89317979"),
                    Tuples.pair("Djibouti", "7511741"),
                    Tuples.pair("Angola", "106412427"),
                    Tuples.pair("Zambia", "254139876"),
                    Tuples.pair("Tanzania", "626130167"),
                    Tuples.pair("Namibia", "79950291"),
                    Tuples.pair("Africa", "7827181534"),
                    Tuples.pair("V5", "95918307285")
            );

        // Local alias for the cached Resources. Only the two fixed-id arrays are read through it;
        // the loop goes back to the field.
        Resources res = this.resources;

        // The top-level region display names, fetched by fixed resource id. Each entry becomes one
        // depth-0 child of root, in array order.
        String[] regions = res.getStringArray(2130903097);

        // Codes paired by position with the names above. This array must have at least as many
        // entries as regions; otherwise codesArray[regionIndex] throws
        // ArrayIndexOutOfBoundsException partway through construction.
        String[] codesArray = res.getStringArray(2130903092);

        // Zero-based position of the current region. It selects the paired code and also forms the
        // resource-name suffix for that region's subregion and country arrays.
        int index = 0;

        for (String output : regions) {
            // regionIndex holds the position of the current entry, and index is advanced for the
            // next pass. For the first region, regionIndex is 0, the code is codesArray[0], and
            // rootId becomes "region0".
            int regionIndex = index;
            index = regionIndex + 1;
            String code = codesArray[regionIndex];

            // Top-level regions get depth 0 and are attached directly under root before their own
            // children are looked up.
            TreeNode node = createNode(0, output, code);
            this.root.addChild(node);
            // rootId is the suffix shared by every per-region array name. For the third region
            // (regionIndex 2) it is "region2", so the lookups below search for arrays such as
            // "countries_region2" and "countries_subregion0_region2".
            String rootId = "region" + regionIndex;

            // getIdentifier returns 0 when no array resource has that name, and 0 is what the
            // check below uses to decide whether this region has subregions. The prefix is
            // combined with rootId by ArrayUtils.concat, and the result is passed as the resource
            // name.
            int subregions = this.resources.getIdentifier(ArrayUtils.concat("subregions_", rootId), "array", this.packageName);
            // The codes array for the subregions is looked up here but never checked for 0. When
            // the subregions array exists, this one must exist too, because getStringArray throws
            // Resources.NotFoundException for an unknown id.
            int codesAttr = this.resources.getIdentifier(ArrayUtils.concat("orig_subregions_", rootId), "array", this.packageName);
            // Zero-based position within this region's subregions. It pairs each name with its
            // code and forms the subregion part of the country array names.
            int index2 = 0;

            // Regions without a subregions array skip straight to their direct country list, so
            // their depth-1 children come only from addEntries below.
            if (subregions != 0) {
                Resources res2 = this.resources;
                // Subregion names and codes are paired by position, so subCodes must be at least
                // as long as subRegions.
                String[] subRegions = res2.getStringArray(subregions);

                String[] subCodes = res2.getStringArray(codesAttr);

                for (String x : subRegions) {
                    // i2 is the position of the current subregion. For the first subregion of
                    // "region2", i2 is 0 and subCode is subCodes[0].
                    int i2 = index2;
                    index2 = i2 + 1;
                    String subCode = subCodes[i2];

                    // Subregions sit one level below their region at depth 1, so countries under
                    // them are placed at depth 2.
                    TreeNode subNode = createNode(1, x, subCode);
                    node.addChild(subNode);
                    // Countries of a subregion come from an array named with both positions.
                    // Subregion 0 of region 2 reads "countries_subregion0_region2", and the codes
                    // for it come from "orig_countries_subregion0_region2". If that array is
                    // absent, the subregion stays without children.
                    addEntries("countries_subregion" + i2 + "_" + rootId, 2, subNode);
                }
            }

            // Countries that belong to the region directly, rather than to a subregion, also go at
            // depth 1. They are added after all subregions, so within a region the subregion nodes
            // are attached first. A region with neither kind of array remains a leaf under root.
            addEntries("countries_" + rootId, 1, node);
        }

        // This runs only after every region, subregion and country node has been attached, so each
        // top-level node handed to MapHelper already has its complete subtree.
        publishNodes();
    }

    /**
     * Adds one child per entry of the array named arrayName, each at the given depth, under
     * treeNode. If no array with that name exists, nothing is added. If it does exist, the array
     * named "orig_" + arrayName is read as well, must exist, and must be at least as long,
     * because its entries pair with the names by position.
     */
    public final void addEntries(String arrayName, int depth, TreeNode treeNode) {
        // Both lookups are done up front. codesId is used only inside the namesId check, so a
        // missing "orig_" array goes unnoticed when the names array is also missing.
        Resources res = this.resources;
        String packageName = this.packageName;
        int namesId = res.getIdentifier(arrayName, "array", packageName);
        int codesId = res.getIdentifier("orig_" + arrayName, "array", packageName);
        // A zero id means getIdentifier found no such array. In that case the method returns
        // without touching treeNode, which is how optional country lists are handled.
        if (namesId != 0) {
            String[] names;
            String[] codes;
            names = res.getStringArray(namesId);
            // getStringArray throws Resources.NotFoundException for an id of 0, so a names array
            // without its "orig_" partner stops construction here.
            codes = res.getStringArray(codesId);
            int index = 0;
            // An empty names array adds nothing. Duplicate names are not merged: each entry gets
            // its own node, paired with the code at the same position.
            for (String name : names) {
                String code;
                // index advances in step with the loop, so entry n of the names always pairs with
                // entry n of the codes.
                code = codes[index];
                // Every child shares the given depth, and the caller chooses it: 1 for countries
                // directly under a region and 2 for countries under a subregion.
                treeNode.addChild(createNode(depth, name, code));
                index++;
            }
        }
    }

    /**
     * Wraps one region or country in a tree node. depth is 0, 1 or 2 (as used by the
     * callers), name is the display name and code is the paired code from the matching "orig_"
     * array.
     */
    public final TreeNode createNode(int depth, String name, String code) {
        // The payload holds the name, the code and the shared regionCodes table. The TreeNode
        // built around it carries the depth and checked state that belong to the tree.
        OfflineMapItem countryNode;
        // regionCodes is declared as Object, so it is cast back to Map here. Every item receives
        // the same table instance, not a copy made by this method.
        countryNode = new OfflineMapItem(name, code, (Map) regionCodes);
        TreeNode treeNode = new TreeNode(countryNode);
        // The depth is stored as given and is not checked. The constructor and addEntries only
        // ever pass 0, 1 or 2.
        treeNode.depth = depth;
        // checked is set once, from the item's isDownloaded result at the time the node is
        // created. Nothing in this class refreshes it later, so it reflects the state during
        // construction.
        treeNode.checked = countryNode.isDownloaded();
        return treeNode;
    }

    /**
     * Walks only the direct children of root, which are the depth-0 regions, and passes each to
     * MapHelper. The constructor calls it once, after the tree is complete.
     */
    public final void publishNodes() {
        List<TreeNode> children = this.root.getChildren();
        // An explicit iterator over the live children list. No nodes are added or removed during
        // the walk, so the list does not change while it is being iterated.
        Iterator<TreeNode> iterator = children.iterator();
        while(iterator.hasNext()) {
            TreeNode treeNode = iterator.next();
            // Called once per top-level region. Subregion and country nodes are not passed
            // individually here.
            MapHelper.Companion.updateSelectionState(treeNode);
        }
    }
}
