/*
 * Builds a lookup table once, at class load, and exposes it through the INSTANCE singleton and a
 * getter. Each key is a single character from the Hangul Jamo blocks (U+1100–11FF, U+A960–A97F,
 * U+D7B0–D7FF), and each value is a string of two or three such characters. The static block first
 * compiles four regular expressions and then assembles the table from key–value pairs, so all of
 * this finishes before any caller can reach the map. The table is held in a static final field, so
 * it is built once per class loader and shared by every caller.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.text.Regex;

/**
 * No per-instance state exists, so any instance, including INSTANCE, returns the same static table
 * from getJamoMap.
 */
public final class HangulJamoMap {

    /**
     * Static initializers run in textual order, so this field is set before the static block runs.
     * The implicit constructor reads nothing, so it never sees jamoMap while it is still null.
     */
    public static final HangulJamoMap INSTANCE = new HangulJamoMap();
    // Compound jamo mapped to the sequence of jamo they are built from.
    public static final StringMap jamoMap;

    static {
        // The address patterns are built but not kept.
        new Regex("^(\\s*)(\uac15\uc804|\ub0a8\uad81|\ub3c5\uace0|\ub3d9\ubc29|\ub4f1\uc815|\ub9dd\uc808|\ubb34\ubcf8|\uc0ac\uacf5|\uc11c\ubb38|\uc120\uc6b0|\uc18c\ubd09|\uc5b4\uae08|\uc7a5\uace1|\uc81c\uac08|\ud669\ubaa9|\ud669\ubcf4)(.{1,10})$");
        new Regex("^(.{1,20}?)(\ud2b9\ubcc4\uc790\uce58\ub3c4|\ud2b9\ubcc4\uc790\uce58\uc2dc|\ud2b9\ubcc4\uc2dc|\uad11\uc5ed\uc2dc|\ub300\ub85c|\uad6c|\uad70|\ub3c4|\ub3d9|\ub9ac|\uba74|\uc2dc|\uc74d|\uac00|\uae38|\ub85c)(\\s*)$");
        new Regex("^(.{0,20}?)(\\d+)(\\s*)(\uac00\uae38|\uac00|\ubc88\uae38|\ub85c|\ub2e8\uc9c0|\ub3d9)(\\s*)$");
        new Regex("^(.{0,20}?)(\ub300?\ub85c)\\s*(\\d+[\uac00\ubc88]?)(\uae38)(\\s*)$");
        jamoMap = MapFactory.of(TuplesKt.to("\u1122", "\u1107\u1109\u1100"), TuplesKt.to("\u1123", "\u1107\u1109\u1103"),
                TuplesKt.to("\u1124", "\u1107\u1109\u1107"), TuplesKt.to("\u1125", "\u1107\u1109\u1109"),
                TuplesKt.to("\u1126", "\u1107\u1109\u110c"), TuplesKt.to("\u112c", "\u1107\u1107\u110b"),
                TuplesKt.to("\u1133", "\u1109\u1107\u1100"), TuplesKt.to("\u1134", "\u1109\u1109\u1109"),
                TuplesKt.to("\u116b", "\u1169\u1161\u1175"), TuplesKt.to("\u1170", "\u116e\u1165\u1175"),
                TuplesKt.to("\u1180", "\u1169\u1165\u1175"), TuplesKt.to("\u1181", "\u1169\u1167\u1175"),
                TuplesKt.to("\u1185", "\u116d\u1163\u1175"), TuplesKt.to("\u118a", "\u116e\u1161\u1175"),
                TuplesKt.to("\u118b", "\u116e\u1165\u1173"), TuplesKt.to("\u118c", "\u116e\u1167\u1175"),
                TuplesKt.to("\u1190", "\u1172\u1165\u1175"), TuplesKt.to("\u1192", "\u1172\u1167\u1175"),
                TuplesKt.to("\u1197", "\u1173\u1175\u116e"), TuplesKt.to("\u11a7", "\u1169\u1163\u1175"),
                TuplesKt.to("\u11c4", "\u11a8\u11ba\u11a8"), TuplesKt.to("\u11cc", "\u11af\u11a8\u11ba"),
                TuplesKt.to("\u11cf", "\u11af\u11ae\u11c2"), TuplesKt.to("\u11d1", "\u11af\u11b7\u11a8"),
                TuplesKt.to("\u11d2", "\u11af\u11b7\u11ba"), TuplesKt.to("\u11d3", "\u11af\u11b8\u11ba"),
                TuplesKt.to("\u11d4", "\u11af\u11b8\u11c2"), TuplesKt.to("\u11d5", "\u11af\u11b8\u11bc"),
                TuplesKt.to("\u11d6", "\u11af\u11ba\u11ba"), TuplesKt.to("\u11de", "\u11b7\u11ba\u11ba"),
                TuplesKt.to("\u11ed", "\u11bc\u11a8\u11a8"), TuplesKt.to("\ua965", "\u1105\u1100\u1100"),
                TuplesKt.to("\ua967", "\u1105\u1103\u1103"), TuplesKt.to("\ua96a", "\u1105\u1107\u1107"),
                TuplesKt.to("\ua96b", "\u1105\u1107\u110b"), TuplesKt.to("\ua972", "\u1107\u1109\u1110"),
                TuplesKt.to("\ua975", "\u1109\u1109\u1107"), TuplesKt.to("\ua978", "\u110c\u110c\u1112"),
                TuplesKt.to("\ud7b1", "\u1169\u1169\u1175"), TuplesKt.to("\ud7b3", "\u116d\u1161\u1175"),
                TuplesKt.to("\ud7b6", "\u116e\u1175\u1175"), TuplesKt.to("\ud7b7", "\u1172\u1161\u1175"),
                TuplesKt.to("\ud7bb", "\u1173\u1165\u1175"), TuplesKt.to("\ud7bd", "\u1175\u1163\u1169"),
                TuplesKt.to("\ud7be", "\u1175\u1163\u1175"), TuplesKt.to("\ud7c0", "\u1175\u1167\u1175"),
                TuplesKt.to("\ud7c1", "\u1175\u1169\u1175"), TuplesKt.to("\ud7c6", "\u119e\u1165\u1175"),
                TuplesKt.to("\ud7ce", "\u11ae\u11ae\u11b8"), TuplesKt.to("\ud7d1", "\u11ae\u11ba\u11a8"),
                TuplesKt.to("\ud7d5", "\u11af\u11a8\u11a8"), TuplesKt.to("\ud7d6", "\u11af\u11a8\u11c2"),
                TuplesKt.to("\ud7d7", "\u11af\u11af\u11bf"), TuplesKt.to("\ud7d8", "\u11af\u11b7\u11c2"),
                TuplesKt.to("\ud7d9", "\u11af\u11b8\u11ae"), TuplesKt.to("\ud7da", "\u11af\u11b8\u11c1"),
                TuplesKt.to("\ud7dc", "\u11af\u11f9\u11c2"), TuplesKt.to("\ud7df", "\u11b7\u11ab\u11ab"),
                TuplesKt.to("\ud7e1", "\u11b7\u11b8\u11ba"), TuplesKt.to("\ud7e4", "\u11b8\u11af\u11c1"),
                TuplesKt.to("\ud7e7", "\u11b8\u11ba\u11ae"), TuplesKt.to("\ud7eb", "\u11ba\u11b8\u11bc"),
                TuplesKt.to("\ud7ec", "\u11ba\u11ba\u11a8"), TuplesKt.to("\ud7ed", "\u11ba\u11ba\u11ae"),
                TuplesKt.to("\ud7f4", "\u11eb\u11b8\u11bc"), TuplesKt.to("\ud7f8", "\u11bd\u11b8\u11b8"),
                TuplesKt.to("\u1101", "\u1100\u1100"), TuplesKt.to("\u1104", "\u1103\u1103"), TuplesKt.to("\u1108", "\u1107\u1107"),
                TuplesKt.to("\u110a", "\u1109\u1109"), TuplesKt.to("\u110d", "\u110c\u110c"), TuplesKt.to("\u1113", "\u1102\u1100"),
                TuplesKt.to("\u1114", "\u1102\u1102"), TuplesKt.to("\u1115", "\u1102\u1103"), TuplesKt.to("\u1116", "\u1102\u1107"),
                TuplesKt.to("\u1117", "\u1103\u1100"), TuplesKt.to("\u1118", "\u1105\u1102"), TuplesKt.to("\u1119", "\u1105\u1105"),
                TuplesKt.to("\u111a", "\u1105\u1112"), TuplesKt.to("\u111b", "\u1105\u110b"), TuplesKt.to("\u111c", "\u1106\u1107"),
                TuplesKt.to("\u111d", "\u1106\u110b"), TuplesKt.to("\u111e", "\u1107\u1100"), TuplesKt.to("\u111f", "\u1107\u1102"),
                TuplesKt.to("\u1120", "\u1107\u1103"), TuplesKt.to("\u1121", "\u1107\u1109"), TuplesKt.to("\u1127", "\u1107\u110c"),
                TuplesKt.to("\u1128", "\u1107\u110e"), TuplesKt.to("\u1129", "\u1107\u1110"), TuplesKt.to("\u112a", "\u1107\u1111"),
                TuplesKt.to("\u112b", "\u1107\u110b"), TuplesKt.to("\u112d", "\u1109\u1100"), TuplesKt.to("\u112e", "\u1109\u1102"),
                TuplesKt.to("\u112f", "\u1109\u1103"), TuplesKt.to("\u1130", "\u1109\u1105"), TuplesKt.to("\u1131", "\u1109\u1106"),
                TuplesKt.to("\u1132", "\u1109\u1107"), TuplesKt.to("\u1135", "\u1109\u110b"), TuplesKt.to("\u1136", "\u1109\u110c"),
                TuplesKt.to("\u1137", "\u1109\u110e"), TuplesKt.to("\u1138", "\u1109\u110f"), TuplesKt.to("\u1139", "\u1109\u1110"),
                TuplesKt.to("\u113a", "\u1109\u1111"), TuplesKt.to("\u113b", "\u1109\u1112"), TuplesKt.to("\u113d", "\u113c\u113c"),
                TuplesKt.to("\u113f", "\u113e\u113e"), TuplesKt.to("\u1141", "\u110b\u1100"), TuplesKt.to("\u1142", "\u110b\u1103"),
                TuplesKt.to("\u1143", "\u110b\u1106"), TuplesKt.to("\u1144", "\u110b\u1107"), TuplesKt.to("\u1145", "\u110b\u1109"),
                TuplesKt.to("\u1146", "\u110b\u1140"), TuplesKt.to("\u1147", "\u110b\u110b"), TuplesKt.to("\u1148", "\u110b\u110c"),
                TuplesKt.to("\u1149", "\u110b\u110e"), TuplesKt.to("\u114a", "\u110b\u1110"), TuplesKt.to("\u114b", "\u110b\u1111"),
                TuplesKt.to("\u114d", "\u110c\u110b"), TuplesKt.to("\u114f", "\u114e\u114e"), TuplesKt.to("\u1151", "\u1150\u1150"),
                TuplesKt.to("\u1152", "\u110e\u110f"), TuplesKt.to("\u1153", "\u110e\u1112"), TuplesKt.to("\u1156", "\u1111\u1107"),
                TuplesKt.to("\u1157", "\u1111\u110b"), TuplesKt.to("\u1158", "\u1112\u1112"), TuplesKt.to("\u115a", "\u1100\u1103"),
                TuplesKt.to("\u115b", "\u1102\u1109"), TuplesKt.to("\u115c", "\u1102\u110c"), TuplesKt.to("\u115d", "\u1102\u1112"),
                TuplesKt.to("\u115e", "\u1103\u1105"), TuplesKt.to("\u1162", "\u1161\u1175"), TuplesKt.to("\u1164", "\u1163\u1175"),
                TuplesKt.to("\u1166", "\u1165\u1175"), TuplesKt.to("\u1168", "\u1167\u1175"), TuplesKt.to("\u116a", "\u1169\u1161"),
                TuplesKt.to("\u116c", "\u1169\u1175"), TuplesKt.to("\u116f", "\u116e\u1165"), TuplesKt.to("\u1171", "\u116e\u1175"),
                TuplesKt.to("\u1174", "\u1173\u1175"), TuplesKt.to("\u1176", "\u1161\u1169"), TuplesKt.to("\u1177", "\u1161\u116e"),
                TuplesKt.to("\u1178", "\u1163\u1169"), TuplesKt.to("\u1179", "\u1163\u116d"), TuplesKt.to("\u117a", "\u1165\u1169"),
                TuplesKt.to("\u117b", "\u1165\u116e"), TuplesKt.to("\u117c", "\u1165\u1173"), TuplesKt.to("\u117d", "\u1167\u1169"),
                TuplesKt.to("\u117e", "\u1167\u116e"), TuplesKt.to("\u117f", "\u1169\u1165"), TuplesKt.to("\u1182", "\u1169\u1169"),
                TuplesKt.to("\u1183", "\u1169\u116e"), TuplesKt.to("\u1184", "\u116d\u1163"), TuplesKt.to("\u1186", "\u116d\u1167"),
                TuplesKt.to("\u1187", "\u116d\u1169"), TuplesKt.to("\u1188", "\u116d\u1175"), TuplesKt.to("\u1189", "\u116e\u1161"),
                TuplesKt.to("\u118d", "\u116e\u116e"), TuplesKt.to("\u118e", "\u1172\u1161"), TuplesKt.to("\u118f", "\u1172\u1165"),
                TuplesKt.to("\u1191", "\u1172\u1167"), TuplesKt.to("\u1193", "\u1172\u116e"), TuplesKt.to("\u1194", "\u1172\u1175"),
                TuplesKt.to("\u1195", "\u1173\u116e"), TuplesKt.to("\u1196", "\u1173\u1173"), TuplesKt.to("\u1198", "\u1175\u1161"),
                TuplesKt.to("\u1199", "\u1175\u1163"), TuplesKt.to("\u119a", "\u1175\u1169"), TuplesKt.to("\u119b", "\u1175\u116e"),
                TuplesKt.to("\u119c", "\u1175\u1173"), TuplesKt.to("\u119d", "\u1175\u119e"), TuplesKt.to("\u119f", "\u119e\u1165"),
                TuplesKt.to("\u11a0", "\u119e\u116e"), TuplesKt.to("\u11a1", "\u119e\u1175"), TuplesKt.to("\u11a2", "\u119e\u119e"),
                TuplesKt.to("\u11a3", "\u1161\u1173"), TuplesKt.to("\u11a4", "\u1163\u116e"), TuplesKt.to("\u11a5", "\u1167\u1163"),
                TuplesKt.to("\u11a6", "\u1169\u1163"), TuplesKt.to("\u11a9", "\u11a8\u11a8"), TuplesKt.to("\u11aa", "\u11a8\u11ba"),
                TuplesKt.to("\u11ac", "\u11ab\u11bd"), TuplesKt.to("\u11ad", "\u11ab\u11c2"), TuplesKt.to("\u11b0", "\u11af\u11a8"),
                TuplesKt.to("\u11b1", "\u11af\u11b7"), TuplesKt.to("\u11b2", "\u11af\u11b8"), TuplesKt.to("\u11b3", "\u11af\u11ba"),
                TuplesKt.to("\u11b4", "\u11af\u11c0"), TuplesKt.to("\u11b5", "\u11af\u11c1"), TuplesKt.to("\u11b6", "\u11af\u11c2"),
                TuplesKt.to("\u11b9", "\u11b8\u11ba"), TuplesKt.to("\u11bb", "\u11ba\u11ba"), TuplesKt.to("\u11c3", "\u11a8\u11af"),
                TuplesKt.to("\u11c5", "\u11ab\u11a8"), TuplesKt.to("\u11c6", "\u11ab\u11ae"), TuplesKt.to("\u11c7", "\u11ab\u11ba"),
                TuplesKt.to("\u11c8", "\u11ab\u11eb"), TuplesKt.to("\u11c9", "\u11ab\u11c0"), TuplesKt.to("\u11ca", "\u11ae\u11a8"),
                TuplesKt.to("\u11cb", "\u11ae\u11af"), TuplesKt.to("\u11cd", "\u11af\u11ab"), TuplesKt.to("\u11ce", "\u11af\u11ae"),
                TuplesKt.to("\u11d0", "\u11af\u11af"), TuplesKt.to("\u11d7", "\u11af\u11eb"), TuplesKt.to("\u11d8", "\u11af\u11bf"),
                TuplesKt.to("\u11d9", "\u11af\u11f9"), TuplesKt.to("\u11da", "\u11b7\u11a8"), TuplesKt.to("\u11db", "\u11b7\u11af"),
                TuplesKt.to("\u11dc", "\u11b7\u11b8"), TuplesKt.to("\u11dd", "\u11b7\u11ba"), TuplesKt.to("\u11df", "\u11b7\u11eb"),
                TuplesKt.to("\u11e0", "\u11b7\u11be"), TuplesKt.to("\u11e1", "\u11b7\u11c2"), TuplesKt.to("\u11e2", "\u11b7\u11bc"),
                TuplesKt.to("\u11e3", "\u11b8\u11af"), TuplesKt.to("\u11e4", "\u11b8\u11c1"), TuplesKt.to("\u11e5", "\u11b8\u11c2"),
                TuplesKt.to("\u11e6", "\u11b8\u11bc"), TuplesKt.to("\u11e7", "\u11ba\u11a8"), TuplesKt.to("\u11e8", "\u11ba\u11ae"),
                TuplesKt.to("\u11e9", "\u11ba\u11af"), TuplesKt.to("\u11ea", "\u11ba\u11b8"), TuplesKt.to("\u11ec", "\u11bc\u11a8"),
                TuplesKt.to("\u11ee", "\u11bc\u11bc"), TuplesKt.to("\u11ef", "\u11bc\u11bf"), TuplesKt.to("\u11f1", "\u11f0\u11ba"),
                TuplesKt.to("\u11f2", "\u11f0\u11eb"), TuplesKt.to("\u11f3", "\u11c1\u11b8"), TuplesKt.to("\u11f4", "\u11c1\u11bc"),
                TuplesKt.to("\u11f5", "\u11c2\u11ab"), TuplesKt.to("\u11f6", "\u11c2\u11af"), TuplesKt.to("\u11f7", "\u11c2\u11b7"),
                TuplesKt.to("\u11f8", "\u11c2\u11b8"), TuplesKt.to("\u11fa", "\u11a8\u11ab"), TuplesKt.to("\u11fb", "\u11a8\u11b8"),
                TuplesKt.to("\u11fc", "\u11a8\u11be"), TuplesKt.to("\u11fd", "\u11a8\u11bf"), TuplesKt.to("\u11fe", "\u11a8\u11c2"),
                TuplesKt.to("\u11ff", "\u11ab\u11ab"), TuplesKt.to("\ua960", "\u1103\u1106"), TuplesKt.to("\ua961", "\u1103\u1107"),
                TuplesKt.to("\ua962", "\u1103\u1109"), TuplesKt.to("\ua963", "\u1103\u110c"), TuplesKt.to("\ua964", "\u1105\u1100"),
                TuplesKt.to("\ua966", "\u1105\u1103"), TuplesKt.to("\ua968", "\u1105\u1106"), TuplesKt.to("\ua969", "\u1105\u1107"),
                TuplesKt.to("\ua96c", "\u1105\u1109"), TuplesKt.to("\ua96d", "\u1105\u110c"), TuplesKt.to("\ua96e", "\u1105\u110f"),
                TuplesKt.to("\ua96f", "\u1106\u1100"), TuplesKt.to("\ua970", "\u1106\u1103"), TuplesKt.to("\ua971", "\u1106\u1109"),
                TuplesKt.to("\ua973", "\u1107\u110f"), TuplesKt.to("\ua974", "\u1107\u1112"), TuplesKt.to("\ua976", "\u110b\u1105"),
                TuplesKt.to("\ua977", "\u110b\u1112"), TuplesKt.to("\ua979", "\u1110\u1110"), TuplesKt.to("\ua97a", "\u1111\u1112"),
                TuplesKt.to("\ua97b", "\u1112\u1109"), TuplesKt.to("\ua97c", "\u1159\u1159"), TuplesKt.to("\ud7b0", "\u1169\u1167"),
                TuplesKt.to("\ud7b2", "\u116d\u1161"), TuplesKt.to("\ud7b4", "\u116d\u1165"), TuplesKt.to("\ud7b5", "\u116e\u1167"),
                TuplesKt.to("\ud7b8", "\u1172\u1169"), TuplesKt.to("\ud7b9", "\u1173\u1161"), TuplesKt.to("\ud7ba", "\u1173\u1165"),
                TuplesKt.to("\ud7bc", "\u1173\u1169"), TuplesKt.to("\ud7bf", "\u1175\u1167"), TuplesKt.to("\ud7c2", "\u1175\u116d"),
                TuplesKt.to("\ud7c3", "\u1175\u1172"), TuplesKt.to("\ud7c4", "\u1175\u1175"), TuplesKt.to("\ud7c5", "\u119e\u1161"),
                TuplesKt.to("\ud7cb", "\u11ab\u11af"), TuplesKt.to("\ud7cc", "\u11ab\u11be"), TuplesKt.to("\ud7cd", "\u11ae\u11ae"),
                TuplesKt.to("\ud7cf", "\u11ae\u11b8"), TuplesKt.to("\ud7d0", "\u11ae\u11ba"), TuplesKt.to("\ud7d2", "\u11ae\u11bd"),
                TuplesKt.to("\ud7d3", "\u11ae\u11be"), TuplesKt.to("\ud7d4", "\u11ae\u11c0"), TuplesKt.to("\ud7db", "\u11af\u11f0"),
                TuplesKt.to("\ud7dd", "\u11af\u11bc"), TuplesKt.to("\ud7de", "\u11b7\u11ab"), TuplesKt.to("\ud7e0", "\u11b7\u11b7"),
                TuplesKt.to("\ud7e2", "\u11b7\u11bd"), TuplesKt.to("\ud7e3", "\u11b8\u11ae"), TuplesKt.to("\ud7e5", "\u11b8\u11b7"),
                TuplesKt.to("\ud7e6", "\u11b8\u11b8"), TuplesKt.to("\ud7e8", "\u11b8\u11bd"), TuplesKt.to("\ud7e9", "\u11b8\u11be"),
                TuplesKt.to("\ud7ea", "\u11ba\u11b7"), TuplesKt.to("\ud7ee", "\u11ba\u11eb"), TuplesKt.to("\ud7ef", "\u11ba\u11bd"),
                TuplesKt.to("\ud7f0", "\u11ba\u11be"), TuplesKt.to("\ud7f1", "\u11ba\u11c0"), TuplesKt.to("\ud7f2", "\u11ba\u11c2"),
                TuplesKt.to("\ud7f3", "\u11eb\u11b8"), TuplesKt.to("\ud7f5", "\u11f0\u11b7"), TuplesKt.to("\ud7f6", "\u11f0\u11c2"),
                TuplesKt.to("\ud7f7", "\u11bd\u11b8"), TuplesKt.to("\ud7f9", "\u11bd\u11bd"), TuplesKt.to("\ud7fa", "\u11c1\u11ba"),
                TuplesKt.to("\ud7fb", "\u11c1\u11c0"));
    }

    /**
     * This is an instance accessor over the static field, so callers reach it as
     * INSTANCE.getJamoMap(). Every call returns the same table object rather than a copy.
     */
    public final StringMap getJamoMap() {
        return jamoMap;
    }
}
