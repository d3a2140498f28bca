/*
 * Holds two kinds of fixed data for reading styled attributes: int index constants ID_1 to ID_293
 * and int arrays of attribute ids ARRAY_1 to ARRAY_133. The index constants range from 0 to 64.
 * Each array lists ids in a fixed order, so an index only means something against the array the
 * calling code pairs it with. Nothing here is computed at run time: the arrays are built once when
 * the class is initialized, and every reader shares those same instances. Editing a value on
 * either side changes which entry a positional lookup elsewhere reads.
 */
package app.resources;

/**
 * Attribute indices and attribute id arrays used when reading styled resource attributes.
 */
public final class ResourceIds {
    /**
     * Each ID constant is a static final int set from a literal, so Java treats it as a constant
     * variable and copies its value into every class that reads it when that class is compiled.
     * After a value here is edited, every user must be recompiled, or it keeps the old number.
     * Reading one of these constants also does not trigger initialization of this class, unlike
     * reading an ARRAY_ field.
     */
    public static final int ID_1 = 4;
    /**
     * The values are positions counted from 0. An index of 12 picks the thirteenth entry, so the
     * array it is read against must hold at least 13 entries, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ID_2 = 12;
    public static final int ID_3 = 4;
    /**
     * A value of 1 picks the second entry. It is out of range for single-entry arrays such as
     * ARRAY_2, ARRAY_3 or ARRAY_43, where only index 0 is valid.
     */
    public static final int ID_4 = 1;
    public static final int ID_5 = 4;
    /**
     * Index 40 needs an array of at least 41 entries. ARRAY_26, for example, has 42 entries, so 40
     * and 41 are valid there and 42 is not.
     */
    public static final int ID_6 = 40;
    /**
     * From here the values repeat the run that starts at ID_1, shifted up by one: ID_1 to ID_6 are
     * 4, 12, 4, 1, 4, 40, and ID_7 to ID_12 are 5, 13, 5, 2, 5, 41. Further down the runs change
     * length, so the pattern cannot predict a value; read each literal as it stands.
     */
    public static final int ID_7 = 5;
    public static final int ID_8 = 13;
    public static final int ID_9 = 5;
    public static final int ID_10 = 2;
    public static final int ID_11 = 5;
    public static final int ID_12 = 41;
    public static final int ID_13 = 6;
    public static final int ID_14 = 14;
    /**
     * ID_13, ID_15 and ID_16 all equal 6. To the compiler they are the same int, so using one name
     * in place of another compiles and reads the same position. Only the array it is paired with
     * decides whether the entry read is the intended one.
     */
    public static final int ID_15 = 6;
    public static final int ID_16 = 6;
    public static final int ID_17 = 42;
    public static final int ID_18 = 7;
    public static final int ID_19 = 15;
    public static final int ID_20 = 7;
    /**
     * ID_21 and ID_22 are both 0, the first entry of whatever array they are used with. Index 0 is
     * valid for every non-empty array, but ARRAY_4 has no entries, so even 0 fails against it.
     */
    public static final int ID_21 = 0;
    public static final int ID_22 = 0;
    public static final int ID_23 = 7;
    public static final int ID_24 = 43;
    public static final int ID_25 = 8;
    public static final int ID_26 = 16;
    public static final int ID_27 = 8;
    public static final int ID_28 = 1;
    public static final int ID_29 = 1;
    public static final int ID_30 = 8;
    public static final int ID_31 = 44;
    public static final int ID_32 = 9;
    public static final int ID_33 = 17;
    public static final int ID_34 = 9;
    public static final int ID_35 = 2;
    public static final int ID_36 = 2;
    public static final int ID_37 = 9;
    /**
     * Index 45 needs at least 46 entries. Arrays such as ARRAY_18, ARRAY_35, ARRAY_36, ARRAY_38,
     * ARRAY_61 and ARRAY_123 are long enough. ARRAY_26, with 42 entries, is not.
     */
    public static final int ID_38 = 45;
    public static final int ID_39 = 10;
    public static final int ID_40 = 18;
    public static final int ID_41 = 10;
    public static final int ID_42 = 3;
    public static final int ID_43 = 10;
    public static final int ID_44 = 46;
    public static final int ID_45 = 11;
    public static final int ID_46 = 19;
    public static final int ID_47 = 11;
    /**
     * ID_48 drops to 0 right after ID_47 = 11. The values do not rise steadily with the name, so a
     * range of consecutive names does not map to a contiguous range of entries in any array.
     */
    public static final int ID_48 = 0;
    public static final int ID_49 = 4;
    public static final int ID_50 = 12;
    public static final int ID_51 = 47;
    public static final int ID_52 = 20;
    public static final int ID_53 = 12;
    public static final int ID_54 = 1;
    public static final int ID_55 = 5;
    public static final int ID_56 = 14;
    public static final int ID_57 = 48;
    public static final int ID_58 = 1;
    public static final int ID_59 = 21;
    public static final int ID_60 = 13;
    public static final int ID_61 = 6;
    public static final int ID_62 = 49;
    public static final int ID_63 = 2;
    public static final int ID_64 = 22;
    public static final int ID_65 = 14;
    public static final int ID_66 = 0;
    public static final int ID_67 = 7;
    public static final int ID_68 = 0;
    /**
     * ID_69 = 50 needs at least 51 entries. ARRAY_61, with 76 entries, and ARRAY_123, with 65,
     * both meet that. ARRAY_94, with 34, does not.
     */
    public static final int ID_69 = 50;
    public static final int ID_70 = 3;
    public static final int ID_71 = 23;
    public static final int ID_72 = 0;
    public static final int ID_73 = 15;
    public static final int ID_74 = 1;
    public static final int ID_75 = 51;
    public static final int ID_76 = 4;
    public static final int ID_77 = 24;
    public static final int ID_78 = 1;
    public static final int ID_79 = 16;
    public static final int ID_80 = 2;
    public static final int ID_81 = 0;
    public static final int ID_82 = 52;
    public static final int ID_83 = 5;
    public static final int ID_84 = 25;
    /**
     * Because each index is a plain int, nothing checks at compile time that it is below the
     * length of the array it is paired with. A wrong pairing shows up only when the read runs,
     * either as an exception or as a silently different attribute.
     */
    public static final int ID_85 = 19;
    public static final int ID_86 = 1;
    public static final int ID_87 = 53;
    public static final int ID_88 = 6;
    public static final int ID_89 = 26;
    public static final int ID_90 = 20;
    public static final int ID_91 = 2;
    public static final int ID_92 = 54;
    public static final int ID_93 = 7;
    public static final int ID_94 = 27;
    public static final int ID_95 = 0;
    public static final int ID_96 = 3;
    /**
     * ID_97 = 57 comes after ID_92 = 54. No ID constant holds 55 or 56, so entries at those
     * positions in a long array are never picked by any constant defined here.
     */
    public static final int ID_97 = 57;
    public static final int ID_98 = 8;
    public static final int ID_99 = 28;
    public static final int ID_100 = 0;
    public static final int ID_101 = 4;
    public static final int ID_102 = 58;
    public static final int ID_103 = 29;
    public static final int ID_104 = 0;
    public static final int ID_105 = 1;
    public static final int ID_106 = 5;
    public static final int ID_107 = 59;
    public static final int ID_108 = 30;
    public static final int ID_109 = 1;
    public static final int ID_110 = 2;
    public static final int ID_111 = 0;
    public static final int ID_112 = 6;
    public static final int ID_113 = 60;
    public static final int ID_114 = 31;
    public static final int ID_115 = 7;
    public static final int ID_116 = 61;
    public static final int ID_117 = 0;
    public static final int ID_118 = 32;
    public static final int ID_119 = 1;
    public static final int ID_120 = 8;
    public static final int ID_121 = 62;
    public static final int ID_122 = 1;
    public static final int ID_123 = 33;
    public static final int ID_124 = 2;
    public static final int ID_125 = 0;
    public static final int ID_126 = 9;
    public static final int ID_127 = 63;
    public static final int ID_128 = 2;
    public static final int ID_129 = 34;
    public static final int ID_130 = 0;
    public static final int ID_131 = 3;
    public static final int ID_132 = 1;
    public static final int ID_133 = 10;
    /**
     * ID_134 = 64 is the largest index defined here. It needs 65 entries: ARRAY_123 has exactly
     * 65, so 64 is its last valid position, and ARRAY_18 with 127 entries also covers it.
     */
    public static final int ID_134 = 64;
    public static final int ID_135 = 3;
    public static final int ID_136 = 35;
    public static final int ID_137 = 1;
    public static final int ID_138 = 4;
    public static final int ID_139 = 2;
    public static final int ID_140 = 11;
    public static final int ID_141 = 4;
    public static final int ID_142 = 36;
    public static final int ID_143 = 2;
    public static final int ID_144 = 6;
    public static final int ID_145 = 3;
    public static final int ID_146 = 12;
    public static final int ID_147 = 0;
    public static final int ID_148 = 5;
    public static final int ID_149 = 37;
    public static final int ID_150 = 7;
    public static final int ID_151 = 4;
    public static final int ID_152 = 13;
    public static final int ID_153 = 1;
    public static final int ID_154 = 6;
    public static final int ID_155 = 39;
    public static final int ID_156 = 8;
    public static final int ID_157 = 5;
    public static final int ID_158 = 14;
    public static final int ID_159 = 2;
    public static final int ID_160 = 7;
    public static final int ID_161 = 40;
    public static final int ID_162 = 9;
    public static final int ID_163 = 6;
    public static final int ID_164 = 15;
    public static final int ID_165 = 8;
    public static final int ID_166 = 41;
    public static final int ID_167 = 7;
    public static final int ID_168 = 16;
    public static final int ID_169 = 9;
    public static final int ID_170 = 0;
    public static final int ID_171 = 8;
    public static final int ID_172 = 17;
    public static final int ID_173 = 10;
    public static final int ID_174 = 0;
    public static final int ID_175 = 1;
    public static final int ID_176 = 9;
    public static final int ID_177 = 18;
    public static final int ID_178 = 11;
    public static final int ID_179 = 1;
    public static final int ID_180 = 2;
    public static final int ID_181 = 10;
    public static final int ID_182 = 19;
    public static final int ID_183 = 12;
    public static final int ID_184 = 2;
    public static final int ID_185 = 3;
    /**
     * ID_186 = 0 is one of many zero-valued constants. A zero index can never be too large for a
     * non-empty array, but it still reads the wrong attribute if paired with the wrong array.
     */
    public static final int ID_186 = 0;
    public static final int ID_187 = 11;
    public static final int ID_188 = 20;
    public static final int ID_189 = 13;
    public static final int ID_190 = 3;
    public static final int ID_191 = 4;
    public static final int ID_192 = 12;
    public static final int ID_193 = 21;
    public static final int ID_194 = 14;
    public static final int ID_195 = 4;
    public static final int ID_196 = 5;
    public static final int ID_197 = 13;
    public static final int ID_198 = 22;
    public static final int ID_199 = 15;
    public static final int ID_200 = 5;
    public static final int ID_201 = 6;
    public static final int ID_202 = 14;
    public static final int ID_203 = 23;
    public static final int ID_204 = 16;
    public static final int ID_205 = 6;
    public static final int ID_206 = 7;
    public static final int ID_207 = 15;
    public static final int ID_208 = 24;
    public static final int ID_209 = 17;
    public static final int ID_210 = 8;
    public static final int ID_211 = 16;
    public static final int ID_212 = 25;
    public static final int ID_213 = 0;
    public static final int ID_214 = 9;
    public static final int ID_215 = 0;
    public static final int ID_216 = 17;
    public static final int ID_217 = 26;
    public static final int ID_218 = 0;
    public static final int ID_219 = 1;
    public static final int ID_220 = 18;
    public static final int ID_221 = 27;
    public static final int ID_222 = 1;
    public static final int ID_223 = 2;
    public static final int ID_224 = 0;
    public static final int ID_225 = 19;
    public static final int ID_226 = 28;
    public static final int ID_227 = 2;
    public static final int ID_228 = 0;
    public static final int ID_229 = 1;
    /**
     * These constant variables can serve as switch case labels. However, ID_230 and ID_231, both
     * 0, could not label two cases of one switch, because duplicate case values do not compile.
     */
    public static final int ID_230 = 0;
    public static final int ID_231 = 0;
    public static final int ID_232 = 20;
    public static final int ID_233 = 29;
    public static final int ID_234 = 1;
    public static final int ID_235 = 0;
    public static final int ID_236 = 2;
    public static final int ID_237 = 1;
    public static final int ID_238 = 1;
    public static final int ID_239 = 21;
    public static final int ID_240 = 30;
    public static final int ID_241 = 3;
    public static final int ID_242 = 1;
    public static final int ID_243 = 3;
    public static final int ID_244 = 2;
    public static final int ID_245 = 22;
    public static final int ID_246 = 31;
    public static final int ID_247 = 4;
    public static final int ID_248 = 3;
    public static final int ID_249 = 23;
    public static final int ID_250 = 32;
    public static final int ID_251 = 5;
    public static final int ID_252 = 0;
    public static final int ID_253 = 0;
    public static final int ID_254 = 4;
    public static final int ID_255 = 24;
    public static final int ID_256 = 33;
    public static final int ID_257 = 6;
    public static final int ID_258 = 1;
    public static final int ID_259 = 0;
    public static final int ID_260 = 1;
    public static final int ID_261 = 5;
    public static final int ID_262 = 25;
    public static final int ID_263 = 34;
    public static final int ID_264 = 7;
    public static final int ID_265 = 2;
    public static final int ID_266 = 6;
    public static final int ID_267 = 35;
    public static final int ID_268 = 0;
    public static final int ID_269 = 8;
    public static final int ID_270 = 0;
    public static final int ID_271 = 0;
    public static final int ID_272 = 7;
    public static final int ID_273 = 0;
    /**
     * ID_274 = 36 needs 37 entries. ARRAY_26, with 42 entries, qualifies. ARRAY_94, with 34, does
     * not, and a read there at 36 would throw.
     */
    public static final int ID_274 = 36;
    public static final int ID_275 = 1;
    public static final int ID_276 = 9;
    public static final int ID_277 = 1;
    public static final int ID_278 = 1;
    public static final int ID_279 = 8;
    public static final int ID_280 = 1;
    public static final int ID_281 = 37;
    public static final int ID_282 = 2;
    public static final int ID_283 = 10;
    public static final int ID_284 = 2;
    public static final int ID_285 = 9;
    public static final int ID_286 = 2;
    public static final int ID_287 = 38;
    public static final int ID_288 = 3;
    public static final int ID_289 = 11;
    public static final int ID_290 = 3;
    public static final int ID_291 = 0;
    public static final int ID_292 = 3;
    /**
     * ID_293 = 39 is the last index constant. Against ARRAY_26 it would read the fortieth of that
     * array's 42 entries.
     */
    public static final int ID_293 = 39;
    /**
     * The ARRAY_ fields are static final references assigned in declaration order when the class
     * is initialized. Final fixes only the reference, so the elements can still be assigned, and
     * any such write is seen by every later reader of the same array. ARRAY_1 holds 29 entries in
     * ascending order. Inserting a value shifts every later entry up one position, so any index
     * pointing past the insertion point would then read a different id.
     */
    public static final int[] ARRAY_1 = new int[]{2130968651, 2130968660, 2130968661, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968903, 2130968927, 2130968928, 2130968976, 2130969093, 2130969100, 2130969107, 2130969108, 2130969112, 2130969132, 2130969155, 2130969293, 2130969395, 2130969450, 2130969464, 2130969465, 2130969587, 2130969591, 2130969720, 2130969733};
    /**
     * Single entry, so only index 0 is valid. The value 16842931 is also the first entry of
     * ARRAY_40, ARRAY_63 and ARRAY_94, so index 0 of any of them reads the same id as index 0
     * here.
     */
    public static final int[] ARRAY_2 = new int[]{16842931};
    /**
     * Single entry. 16843071 is also the first entry of ARRAY_25 and sits at index 11 of ARRAY_35.
     */
    public static final int[] ARRAY_3 = new int[]{16843071};
    /**
     * Length 0: any index, including 0, throws ArrayIndexOutOfBoundsException, and a loop over the
     * array runs zero times. It is its own object, distinct from any other empty array.
     */
    public static final int[] ARRAY_4 = new int[0];
    /**
     * Six entries, five of which (2130968651, 2130968660, 2130969093, 2130969591, 2130969733) also
     * appear in ARRAY_1 at other positions. For example, 2130969093 is index 3 here but index 13
     * in ARRAY_1, so an index cannot be carried between the two arrays.
     */
    public static final int[] ARRAY_5 = new int[]{2130968651, 2130968660, 2130968797, 2130969093, 2130969591, 2130969733};
    public static final int[] ARRAY_6 = new int[]{2130969001, 2130969140};
    public static final int[] ARRAY_7 = new int[]{16842994, 2130968714, 2130968715, 2130969280, 2130969281, 2130969390, 2130969531, 2130969533};
    /**
     * ARRAY_8 and ARRAY_114 hold the same six values in the same order but are separate objects.
     * Comparing them with == gives false, Arrays.equals gives true, and a write to one does not
     * show in the other.
     */
    public static final int[] ARRAY_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The second entry, 16843161, is also the first entry of ARRAY_10 and the only entry of
     * ARRAY_115, so it is index 1 here and index 0 in both of those.
     */
    public static final int[] ARRAY_9 = new int[]{16842960, 16843161};
    public static final int[] ARRAY_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] ARRAY_11 = new int[]{16842964, 16843919, 16844096, 2130968976, 2130969002, 2130969267, 2130969268, 2130969575};
    public static final int[] ARRAY_12 = new int[]{2130969569, 2130969570, 2130969572, 2130969573};
    public static final int[] ARRAY_13 = new int[]{2130969262, 2130969263, 2130969264};
    public static final int[] ARRAY_14 = new int[]{16843033, 2130969559, 2130969718, 2130969719};
    public static final int[] ARRAY_15 = new int[]{16843074, 2130969714, 2130969715, 2130969716};
    public static final int[] ARRAY_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ARRAY_17 = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957, 2130968958, 2130968963, 2130968965, 2130968980, 2130969038, 2130969071, 2130969080, 2130969182, 2130969273, 2130969635, 2130969690};
    /**
     * ARRAY_18 is the longest array here, at 127 entries, with valid indices 0 to 126. Its first
     * two values are small and the remaining 125 are large, all in ascending order. Worked
     * example: index 40 reads 2130968689, because indices 2 to 14 cover 2130968582 to 2130968594,
     * indices 15 to 33 cover 2130968596 to 2130968614, and the entries from 34 onward are
     * 2130968619, 2130968621 to 2130968624 and 2130968644.
     */
    public static final int[] ARRAY_18 = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968619, 2130968621, 2130968622, 2130968623, 2130968624, 2130968644, 2130968689, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968717, 2130968718, 2130968744, 2130968754, 2130968810, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816, 2130968817, 2130968834, 2130968836, 2130968847, 2130968875, 2130968924, 2130968925, 2130968926, 2130968933, 2130968938, 2130968969, 2130968970, 2130968973, 2130968974, 2130968975, 2130969107, 2130969126, 2130969276, 2130969277, 2130969278, 2130969279, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969421, 2130969422, 2130969423, 2130969449, 2130969451, 2130969474, 2130969476, 2130969477, 2130969478, 2130969503, 2130969508, 2130969509, 2130969510, 2130969543, 2130969544, 2130969599, 2130969658, 2130969660, 2130969661, 2130969662, 2130969664, 2130969665, 2130969666, 2130969667, 2130969678, 2130969679, 2130969735, 2130969736, 2130969738, 2130969739, 2130969773, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796};
    public static final int[] ARRAY_19 = new int[]{2130968652, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969109, 2130969110, 2130969337, 2130969402, 2130969771, 2130969772};
    public static final int[] ARRAY_20 = new int[]{16843065, 2130969098, 2130969133, 2130969351, 2130969521, 2130969523, 2130969747, 2130969750, 2130969752};
    public static final int[] ARRAY_21 = new int[]{2130968662, 2130968976, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969101, 2130969394, 2130969414, 2130969416, 2130969417};
    public static final int[] ARRAY_22 = new int[]{16843072, 2130969149};
    /**
     * 19 entries. Indices 13 to 16 hold the four values of ARRAY_55, and indices 17 and 18 hold
     * the pair in ARRAY_77. So 2130969414 is index 13 here but index 0 in ARRAY_55.
     */
    public static final int[] ARRAY_23 = new int[]{16843039, 16843040, 16843840, 2130968662, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130969086, 2130969414, 2130969416, 2130969417, 2130969420, 2130969515, 2130969518};
    public static final int[] ARRAY_24 = new int[]{2130968627};
    public static final int[] ARRAY_25 = new int[]{16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728, 2130968866, 2130968867, 2130968869, 2130968870, 2130968872};
    /**
     * 42 entries: seven small values followed by 35 large ones, ascending. Valid indices are 0 to
     * 41, and the last two entries are 2130969680 and 2130969695.
     */
    public static final int[] ARRAY_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968748, 2130968749, 2130968752, 2130968753, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968770, 2130968771, 2130968772, 2130968774, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968991, 2130969099, 2130969113, 2130969117, 2130969490, 2130969515, 2130969518, 2130969528, 2130969680, 2130969695};
    public static final int[] ARRAY_27 = new int[]{2130968747, 2130968766, 2130968767, 2130968768, 2130969512, 2130969534, 2130969535};
    public static final int[] ARRAY_28 = new int[]{2130969134, 2130969138, 2130969139};
    public static final int[] ARRAY_29 = new int[]{2130968786, 2130968789};
    public static final int[] ARRAY_30 = new int[]{2130968787, 2130969324, 2130969513};
    public static final int[] ARRAY_31 = new int[]{2130968801, 2130968802, 2130968803, 2130968873, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969018, 2130969082, 2130969342, 2130969498, 2130969500, 2130969576, 2130969720, 2130969722, 2130969723, 2130969730, 2130969734};
    public static final int[] ARRAY_32 = new int[]{2130969192, 2130969193};
    public static final int[] ARRAY_33 = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969178};
    public static final int[] ARRAY_34 = new int[]{16843015, 2130968712, 2130968719, 2130968720};
    /**
     * ARRAY_35 has 124 entries and ARRAY_38 has 122. They share their first 13 entries but diverge
     * at index 13, which holds 16843551 here and 16843189 in ARRAY_38. From that point on, the
     * same index reads different ids in the two arrays.
     */
    public static final int[] ARRAY_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968671, 2130968672, 2130968673, 2130968740, 2130968855, 2130968856, 2130968951, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969089, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969266, 2130969384, 2130969385, 2130969429, 2130969436, 2130969442, 2130969468, 2130969469, 2130969470, 2130969755, 2130969757, 2130969759, 2130969778};
    /**
     * 115 entries. Like ARRAY_35, it contains the unbroken run 2130969194 to 2130969239, which is
     * 46 consecutive values. Because that run starts at a different index in each array, positions
     * inside it differ between them.
     */
    public static final int[] ARRAY_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968671, 2130968672, 2130968673, 2130968740, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968852, 2130968855, 2130968856, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969089, 2130969185, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969260, 2130969266};
    public static final int[] ARRAY_37 = new int[]{2130968858, 2130969441};
    /**
     * Within the long run of consecutive values, this array skips 2130969212 and 2130969235. Each
     * entry after a skipped value therefore sits one or two positions earlier than it does in
     * ARRAY_35.
     */
    public static final int[] ARRAY_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968671, 2130968672, 2130968673, 2130968740, 2130968851, 2130968855, 2130968856, 2130968922, 2130968951, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969089, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969266, 2130969384, 2130969385, 2130969429, 2130969436, 2130969442, 2130969470, 2130969757, 2130969759};
    public static final int[] ARRAY_39 = new int[]{2130969177, 2130969574};
    public static final int[] ARRAY_40 = new int[]{16842931, 2130969189, 2130969190, 2130969191, 2130969240, 2130969253, 2130969254};
    public static final int[] ARRAY_41 = new int[]{2130968642, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968904, 2130968905, 2130968906, 2130969348};
    public static final int[] ARRAY_42 = new int[]{2130968640, 2130968641, 2130968670, 2130968809, 2130968956, 2130969085, 2130969542, 2130969702};
    /**
     * The single value 2130968976 also appears in ARRAY_1, ARRAY_11, ARRAY_21, ARRAY_44, ARRAY_46,
     * ARRAY_69, ARRAY_92, ARRAY_94 and ARRAY_111, each time at its own position.
     */
    public static final int[] ARRAY_43 = new int[]{2130968976};
    public static final int[] ARRAY_44 = new int[]{2130968800, 2130968976, 2130969012, 2130969099, 2130969528, 2130969532};
    public static final int[] ARRAY_45 = new int[]{2130968674, 2130968675};
    public static final int[] ARRAY_46 = new int[]{16842766, 2130968662, 2130968663, 2130968688, 2130968976, 2130968991, 2130969024, 2130969025, 2130969099, 2130969111, 2130969340, 2130969457, 2130969490, 2130969515, 2130969518, 2130969528, 2130969767};
    /**
     * The only value is the first entry of ARRAY_45, so index 0 reads the same id in both arrays.
     */
    public static final int[] ARRAY_47 = new int[]{2130968674};
    public static final int[] ARRAY_48 = new int[]{2130969166, 2130969274};
    public static final int[] ARRAY_49 = new int[]{2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078};
    public static final int[] ARRAY_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969070, 2130969079, 2130969080, 2130969081, 2130969764};
    public static final int[] ARRAY_51 = new int[]{16843017, 16843264, 2130969083};
    public static final int[] ARRAY_52 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ARRAY_53 = new int[]{16843173, 16844052};
    public static final int[] ARRAY_54 = new int[]{2130968630, 2130968685, 2130968706, 2130968874, 2130968894, 2130969127, 2130969128, 2130969129, 2130969130, 2130969412, 2130969492, 2130969493, 2130969495, 2130969780};
    /**
     * The same four values fill indices 13 to 16 of ARRAY_23. ARRAY_21 holds the first three of
     * them but not 2130969420.
     */
    public static final int[] ARRAY_55 = new int[]{2130969414, 2130969416, 2130969417, 2130969420};
    public static final int[] ARRAY_56 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968896, 2130969084, 2130969384, 2130969386, 2130969755, 2130969757, 2130969759};
    /**
     * ARRAY_57 and ARRAY_59 both have 21 entries and share 20 values. ARRAY_57 ends with
     * 2130969782 to 2130969786, while ARRAY_59 ends with 2130969781 to 2130969785. So the last
     * five positions read ids shifted by one between the two.
     */
    public static final int[] ARRAY_57 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968896, 2130969084, 2130969384, 2130969386, 2130969757, 2130969759, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786};
    public static final int[] ARRAY_58 = new int[]{2130968896, 2130968951, 2130969084, 2130969175, 2130969386, 2130969429, 2130969431, 2130969432, 2130969433, 2130969434, 2130969536, 2130969757};
    public static final int[] ARRAY_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968896, 2130969084, 2130969384, 2130969386, 2130969757, 2130969759, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785};
    public static final int[] ARRAY_60 = new int[]{2130969084, 2130969386, 2130969387, 2130969388, 2130969404, 2130969406, 2130969407, 2130969761, 2130969762, 2130969763, 2130969775, 2130969776, 2130969777};
    /**
     * 76 entries. Its run from 2130969194 skips 2130969228, so from 2130969229 on its entries sit
     * one position earlier than a full run would put them.
     */
    public static final int[] ARRAY_61 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968671, 2130968672, 2130968673, 2130968740, 2130968855, 2130968856, 2130969089, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969266, 2130969339, 2130969344, 2130969350, 2130969354};
    public static final int[] ARRAY_62 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968928, 2130968936, 2130969345, 2130969527};
    public static final int[] ARRAY_63 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ARRAY_64 = new int[]{2130969131, 2130969135};
    public static final int[] ARRAY_65 = new int[]{16843436, 16843437};
    public static final int[] ARRAY_66 = new int[]{2130968655, 2130968656, 2130968657, 2130968658};
    public static final int[] ARRAY_67 = new int[]{2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301};
    public static final int[] ARRAY_68 = new int[]{16843296};
    public static final int[] ARRAY_69 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968882, 2130968976, 2130969112, 2130969114, 2130969115, 2130969116, 2130969118, 2130969119, 2130969490, 2130969515, 2130969518, 2130969579, 2130969580};
    public static final int[] ARRAY_70 = new int[]{2130968746, 2130969512, 2130969535};
    public static final int[] ARRAY_71 = new int[]{16843277, 2130968912, 2130968913, 2130968914, 2130968915, 2130969400, 2130969475, 2130969801, 2130969802, 2130969803};
    public static final int[] ARRAY_72 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969147, 2130969159, 2130969160, 2130969167, 2130969168, 2130969172};
    public static final int[] ARRAY_73 = new int[]{16843237, 2130968725, 2130968748, 2130968750, 2130968751, 2130968752, 2130969490, 2130969515, 2130969518, 2130969571, 2130969579, 2130969580};
    /**
     * ARRAY_74 and ARRAY_76 are equal in content but are distinct objects. Their second value,
     * 2130969768, is also the sole entry of ARRAY_118.
     */
    public static final int[] ARRAY_74 = new int[]{2130968719, 2130969768};
    public static final int[] ARRAY_75 = new int[]{2130968929, 2130968934, 2130968935, 2130968937};
    public static final int[] ARRAY_76 = new int[]{2130968719, 2130969768};
    /**
     * This pair also appears, in this order and next to each other, in ARRAY_23, ARRAY_26,
     * ARRAY_46, ARRAY_69, ARRAY_73, ARRAY_94, ARRAY_108 and ARRAY_123.
     */
    public static final int[] ARRAY_77 = new int[]{2130969515, 2130969518};
    /**
     * ARRAY_78 and ARRAY_79 differ only at index 0 (16843958 here, 16842804 there). Indices 1 and
     * 2 read the same two ids in both.
     */
    public static final int[] ARRAY_78 = new int[]{16843958, 16844159, 2130969273};
    public static final int[] ARRAY_79 = new int[]{16842804, 16844159, 2130969273};
    public static final int[] ARRAY_80 = new int[]{2130968788, 2130969176};
    public static final int[] ARRAY_81 = new int[]{2130969394, 2130969588, 2130969721};
    public static final int[] ARRAY_82 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ARRAY_83 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968629, 2130968859, 2130969118, 2130969119, 2130969403, 2130969522, 2130969741};
    public static final int[] ARRAY_84 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969456, 2130969581};
    public static final int[] ARRAY_85 = new int[]{2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360};
    public static final int[] ARRAY_86 = new int[]{2130968632, 2130968633, 2130968951, 2130969383, 2130969385, 2130969429, 2130969468, 2130969469, 2130969470, 2130969757};
    public static final int[] ARRAY_87 = new int[]{2130969405, 2130969408};
    public static final int[] ARRAY_88 = new int[]{2130968637, 2130968895, 2130969185, 2130969361, 2130969384, 2130969529};
    public static final int[] ARRAY_89 = new int[]{2130968916, 2130969186};
    public static final int[] ARRAY_90 = new int[]{2130969632, 2130969633, 2130969634};
    public static final int[] ARRAY_91 = new int[]{16843093, 16843097, 16843173, 2130969295, 2130969515};
    public static final int[] ARRAY_92 = new int[]{2130968662, 2130968976, 2130969145, 2130969146, 2130969151, 2130969152, 2130969156, 2130969157, 2130969158, 2130969170, 2130969171, 2130969172, 2130969181, 2130969346};
    public static final int[] ARRAY_93 = new int[]{2130969092, 2130969154, 2130969347};
    public static final int[] ARRAY_94 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968691, 2130968934, 2130968935, 2130968967, 2130968976, 2130969092, 2130969146, 2130969148, 2130969150, 2130969151, 2130969152, 2130969153, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969169, 2130969172, 2130969173, 2130969346, 2130969515, 2130969518, 2130969582, 2130969583, 2130969584, 2130969585, 2130969742};
    public static final int[] ARRAY_95 = new int[]{2130968785, 2130969630};
    public static final int[] ARRAY_96 = new int[]{2130968643, 2130968948, 2130968949, 2130968950, 2130969272, 2130969334, 2130969343, 2130969389, 2130969398, 2130969410, 2130969491, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969743, 2130969744, 2130969745};
    public static final int[] ARRAY_97 = new int[]{16843126, 16843465, 2130969411};
    public static final int[] ARRAY_98 = new int[]{2130969568};
    public static final int[] ARRAY_99 = new int[]{16842972, 16843551, 2130969228, 2130969384, 2130969778};
    /**
     * The single value 2130969324 is index 1 of ARRAY_30.
     */
    public static final int[] ARRAY_100 = new int[]{2130969324};
    public static final int[] ARRAY_101 = new int[]{2130969352, 2130969770};
    public static final int[] ARRAY_102 = new int[]{2130969413, 2130969419};
    public static final int[] ARRAY_103 = new int[]{16842948, 16842987, 16842993, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969187, 2130969489, 2130969541, 2130969560};
    public static final int[] ARRAY_104 = new int[]{2130969141};
    public static final int[] ARRAY_105 = new int[]{2130968681};
    public static final int[] ARRAY_106 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968790, 2130968850, 2130968918, 2130969087, 2130969120, 2130969184, 2130969471, 2130969472, 2130969501, 2130969502, 2130969586, 2130969595, 2130969779};
    public static final int[] ARRAY_107 = new int[]{2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887};
    public static final int[] ARRAY_108 = new int[]{2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130969515, 2130969518, 2130969579, 2130969580};
    public static final int[] ARRAY_109 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969090, 2130969091, 2130969179, 2130969180, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969711, 2130969712, 2130969713, 2130969717, 2130969747, 2130969748, 2130969749, 2130969751};
    public static final int[] ARRAY_110 = new int[]{2130969538, 2130969539, 2130969540};
    public static final int[] ARRAY_111 = new int[]{16843039, 2130968616, 2130968635, 2130968659, 2130968662, 2130968663, 2130968976, 2130969335};
    public static final int[] ARRAY_112 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969450};
    public static final int[] ARRAY_113 = new int[]{16842960, 2130968857};
    public static final int[] ARRAY_114 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single entry. Index 0 here reads the same id as index 1 of ARRAY_9 and index 0 of ARRAY_10.
     */
    public static final int[] ARRAY_115 = new int[]{16843161};
    public static final int[] ARRAY_116 = new int[]{2130968919};
    public static final int[] ARRAY_117 = new int[]{16843044, 16843045, 16843074, 2130969530, 2130969553, 2130969597, 2130969598, 2130969600, 2130969708, 2130969709, 2130969710, 2130969746, 2130969753, 2130969754};
    public static final int[] ARRAY_118 = new int[]{2130969768};
    public static final int[] ARRAY_119 = new int[]{16842754, 16842994, 16843087};
    /**
     * 26 ascending entries from 2130969601 to 2130969628, skipping 2130969623 and 2130969625. From
     * index 22 on, an entry's position is therefore not its offset from the first value.
     */
    public static final int[] ARRAY_120 = new int[]{2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969624, 2130969626, 2130969627, 2130969628};
    public static final int[] ARRAY_121 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969071, 2130969080, 2130969635, 2130969690};
    public static final int[] ARRAY_122 = new int[]{2130969685};
    /**
     * 65 entries, so valid indices are 0 to 64, which matches the largest index constant value,
     * 64. For example, index 5 reads 2130968695, the first value after the five small entries.
     */
    public static final int[] ARRAY_123 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969003, 2130969094, 2130969095, 2130969096, 2130969097, 2130969103, 2130969104, 2130969105, 2130969106, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969438, 2130969439, 2130969440, 2130969453, 2130969454, 2130969455, 2130969515, 2130969518, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969592, 2130969593, 2130969594};
    public static final int[] ARRAY_124 = new int[]{16842804, 2130968989, 2130968990};
    public static final int[] ARRAY_125 = new int[]{16842927, 16843072, 2130968713, 2130968798, 2130968799, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130969293, 2130969294, 2130969336, 2130969346, 2130969392, 2130969393, 2130969450, 2130969587, 2130969589, 2130969590, 2130969720, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969731, 2130969732};
    public static final int[] ARRAY_126 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662};
    public static final int[] ARRAY_127 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969755};
    public static final int[] ARRAY_128 = new int[]{16842960, 2130968650, 2130968853, 2130968854, 2130968971, 2130969186, 2130969381, 2130969429, 2130969561, 2130969756, 2130969758};
    public static final int[] ARRAY_129 = new int[]{2130968857, 2130969484, 2130969485, 2130969486, 2130969487};
    public static final int[] ARRAY_130 = new int[]{16842752, 16842970, 2130969415, 2130969418, 2130969700};
    public static final int[] ARRAY_131 = new int[]{16842964, 2130968662, 2130968663};
    /**
     * 16842948 is the first entry of ARRAY_35, ARRAY_36, ARRAY_38, ARRAY_61 and ARRAY_103, and the
     * second entry of ARRAY_62.
     */
    public static final int[] ARRAY_132 = new int[]{16842948};
    /**
     * Three entries, valid indices 0 to 2. The first value, 16842960, also appears in ARRAY_9,
     * ARRAY_35, ARRAY_38, ARRAY_82, ARRAY_83, ARRAY_113 and ARRAY_128, at various positions.
     */
    public static final int[] ARRAY_133 = new int[]{16842960, 16842994, 16842995};
}
