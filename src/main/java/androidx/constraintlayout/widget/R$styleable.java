/*
 * Supplies the lookup data for reading styled attributes: many int position constants and many int
 * arrays of attribute resource ids. The arrays are declared without initializers and are all
 * filled once, in the static block, when the class is first initialized. The positions are plain
 * constants. A caller pairs one array with the positions laid out for it: the array says which
 * attributes to fetch, and a position picks one fetched value, counting from zero in the array's
 * order. Nothing in the class records which position belongs to which array, so the code that uses
 * them must keep that pairing.
 */
package androidx.constraintlayout.widget;

/**
 * Final, and its only constructor is private, so the class only holds static members and can have
 * no instance or subclass.
 */
public final class R$styleable {
   // Attribute positions within the styleable arrays below.
   public static final int attr001 = 57;
   /**
    * Values across these constants run from 0 to 123. Each is an index, not an id, and must stay
    * below the length of the array it is used with, so 78 here only works with an array of at
    * least 79 ids.
    */
   public static final int attr002 = 78;
   /**
    * These are static final ints with constant initializers, so they are compile-time constants
    * that javac copies into the classes using them; a changed value reaches such a caller only
    * when that caller is recompiled too.
    */
   public static final int attr003 = 24;
   public static final int attr004 = 36;
   public static final int attr005 = 95;
   public static final int attr006 = 39;
   public static final int attr007 = 76;
   public static final int attr008 = 65;
   public static final int attr009 = 19;
   public static final int attr010 = 38;
   public static final int attr011 = 7;
   public static final int attr012 = 107;
   public static final int attr013 = 34;
   public static final int attr014 = 1;
   public static final int attr015 = 85;
   public static final int attr016 = 54;
   /**
    * Same value as attr009. Positions count within their own array, so two constants sharing 19
    * may point at unrelated attributes in different arrays.
    */
   public static final int attr017 = 19;
   public static final int attr018 = 23;
   /**
    * The largest position here. 123 fits only arrays of 124 or more ids: styleableArray15, with
    * 127, where it reads 2130969893, and styleableArray20, with 124, where it reads the final id,
    * 2130969878.
    */
   public static final int attr019 = 123;
   public static final int attr020 = 100;
   public static final int attr021 = 35;
   public static final int attr022 = 64;
   public static final int attr023 = 119;
   public static final int attr024 = 68;
   public static final int attr025 = 1;
   public static final int attr026 = 5;
   public static final int attr027 = 10;
   public static final int attr028 = 23;
   public static final int attr029 = 114;
   public static final int attr030 = 18;
   public static final int attr031 = 101;
   public static final int attr032 = 15;
   public static final int attr033 = 37;
   /**
    * Zero selects the first id of an array. Every array below is in ascending order, so that is
    * its smallest id, for example 2130968686 in styleableArray01.
    */
   public static final int attr034 = 0;
   public static final int attr035 = 25;
   public static final int attr036 = 17;
   public static final int attr037 = 62;
   public static final int attr038 = 69;
   public static final int attr039 = 102;
   public static final int attr040 = 4;
   public static final int attr041 = 6;
   public static final int attr042 = 4;
   public static final int attr043 = 15;
   public static final int attr044 = 7;
   public static final int attr045 = 92;
   public static final int attr046 = 27;
   public static final int attr047 = 79;
   public static final int attr048 = 108;
   public static final int attr049 = 109;
   public static final int attr050 = 0;
   public static final int attr051 = 2;
   public static final int attr052 = 25;
   public static final int attr053 = 95;
   public static final int attr054 = 16;
   public static final int attr055 = 33;
   public static final int attr056 = 26;
   public static final int attr057 = 3;
   public static final int attr058 = 41;
   public static final int attr059 = 73;
   public static final int attr060 = 29;
   public static final int attr061 = 49;
   public static final int attr062 = 73;
   public static final int attr063 = 55;
   public static final int attr064 = 33;
   public static final int attr065 = 68;
   public static final int attr066 = 8;
   public static final int attr067 = 71;
   public static final int attr068 = 32;
   public static final int attr069 = 94;
   public static final int attr070 = 108;
   public static final int attr071 = 102;
   public static final int attr072 = 96;
   public static final int attr073 = 4;
   public static final int attr074 = 72;
   public static final int attr075 = 18;
   public static final int attr076 = 87;
   public static final int attr077 = 22;
   public static final int attr078 = 112;
   public static final int attr079 = 60;
   public static final int attr080 = 113;
   public static final int attr081 = 74;
   public static final int attr082 = 5;
   public static final int attr083 = 104;
   public static final int attr084 = 83;
   public static final int attr085 = 65;
   public static final int attr086 = 28;
   public static final int attr087 = 46;
   public static final int attr088 = 13;
   public static final int attr089 = 31;
   public static final int attr090 = 56;
   public static final int attr091 = 107;
   public static final int attr092 = 96;
   public static final int attr093 = 6;
   public static final int attr094 = 64;
   public static final int attr095 = 66;
   public static final int attr096 = 81;
   public static final int attr097 = 43;
   public static final int attr098 = 56;
   public static final int attr099 = 15;
   public static final int attr100 = 97;
   public static final int attr101 = 72;
   public static final int attr102 = 68;
   public static final int attr103 = 83;
   public static final int attr104 = 15;
   public static final int attr105 = 52;
   public static final int attr106 = 87;
   public static final int attr107 = 48;
   public static final int attr108 = 26;
   public static final int attr109 = 74;
   public static final int attr110 = 54;
   public static final int attr111 = 90;
   public static final int attr112 = 0;
   public static final int attr113 = 54;
   public static final int attr114 = 8;
   public static final int attr115 = 85;
   public static final int attr116 = 80;
   public static final int attr117 = 65;
   public static final int attr118 = 3;
   public static final int attr119 = 51;
   public static final int attr120 = 24;
   public static final int attr121 = 4;
   public static final int attr122 = 1;
   public static final int attr123 = 55;
   public static final int attr124 = 97;
   public static final int attr125 = 3;
   public static final int attr126 = 105;
   public static final int attr127 = 8;
   public static final int attr128 = 19;
   public static final int attr129 = 44;
   public static final int attr130 = 56;
   public static final int attr131 = 10;
   public static final int attr132 = 34;
   public static final int attr133 = 2;
   public static final int attr134 = 1;
   public static final int attr135 = 0;
   public static final int attr136 = 9;
   public static final int attr137 = 0;
   public static final int attr138 = 6;
   public static final int attr139 = 69;
   public static final int attr140 = 8;
   public static final int attr141 = 95;
   public static final int attr142 = 34;
   public static final int attr143 = 64;
   public static final int attr144 = 82;
   public static final int attr145 = 1;
   /**
    * 116 needs at least 117 ids, which only styleableArray15, styleableArray20 and
    * styleableArray25 have; styleableArray21, with 115 ids, is too short for it.
    */
   public static final int attr146 = 116;
   public static final int attr147 = 60;
   public static final int attr148 = 56;
   public static final int attr149 = 15;
   public static final int attr150 = 66;
   public static final int attr151 = 27;
   public static final int attr152 = 60;
   public static final int attr153 = 72;
   public static final int attr154 = 16;
   public static final int attr155 = 113;
   public static final int attr156 = 87;
   public static final int attr157 = 58;
   public static final int attr158 = 17;
   public static final int attr159 = 91;
   public static final int attr160 = 38;
   public static final int attr161 = 3;
   public static final int attr162 = 77;
   public static final int attr163 = 5;
   public static final int attr164 = 21;
   public static final int attr165 = 49;
   public static final int attr166 = 45;
   public static final int attr167 = 89;
   public static final int attr168 = 3;
   public static final int attr169 = 4;
   public static final int attr170 = 43;
   public static final int attr171 = 29;
   public static final int attr172 = 94;
   public static final int attr173 = 45;
   public static final int attr174 = 8;
   public static final int attr175 = 92;
   public static final int attr176 = 100;
   public static final int attr177 = 61;
   public static final int attr178 = 103;
   public static final int attr179 = 85;
   public static final int attr180 = 69;
   public static final int attr181 = 99;
   public static final int attr182 = 110;
   public static final int attr183 = 52;
   public static final int attr184 = 31;
   public static final int attr185 = 47;
   public static final int attr186 = 19;
   public static final int attr187 = 42;
   public static final int attr188 = 0;
   public static final int attr189 = 5;
   public static final int attr190 = 81;
   public static final int attr191 = 28;
   public static final int attr192 = 80;
   public static final int attr193 = 7;
   public static final int attr194 = 32;
   /**
    * A position depends on the full ordered content of one array: adding or removing an id shifts
    * every later position in that array, so these values must change together with the array they
    * index.
    */
   public static final int attr195 = 91;
   public static final int attr196 = 111;
   public static final int attr197 = 86;
   public static final int attr198 = 27;
   public static final int attr199 = 2;
   public static final int attr200 = 58;
   public static final int attr201 = 106;
   public static final int attr202 = 23;
   public static final int attr203 = 11;
   public static final int attr204 = 79;
   public static final int attr205 = 2;
   public static final int attr206 = 92;
   public static final int attr207 = 83;
   public static final int attr208 = 40;
   public static final int attr209 = 1;
   public static final int attr210 = 1;
   public static final int attr211 = 28;
   public static final int attr212 = 3;
   public static final int attr213 = 20;
   public static final int attr214 = 17;
   public static final int attr215 = 9;
   public static final int attr216 = 64;
   public static final int attr217 = 101;
   public static final int attr218 = 2;
   public static final int attr219 = 53;
   public static final int attr220 = 26;
   public static final int attr221 = 24;
   public static final int attr222 = 16;
   public static final int attr223 = 77;
   public static final int attr224 = 18;
   public static final int attr225 = 111;
   public static final int attr226 = 55;
   public static final int attr227 = 3;
   public static final int attr228 = 58;
   public static final int attr229 = 76;
   public static final int attr230 = 18;
   public static final int attr231 = 51;
   public static final int attr232 = 21;
   public static final int attr233 = 103;
   public static final int attr234 = 59;
   public static final int attr235 = 53;
   public static final int attr236 = 14;
   public static final int attr237 = 13;
   public static final int attr238 = 21;
   public static final int attr239 = 14;
   public static final int attr240 = 69;
   public static final int attr241 = 41;
   public static final int attr242 = 114;
   public static final int attr243 = 1;
   public static final int attr244 = 84;
   public static final int attr245 = 71;
   public static final int attr246 = 82;
   public static final int attr247 = 101;
   public static final int attr248 = 6;
   public static final int attr249 = 82;
   public static final int attr250 = 57;
   public static final int attr251 = 28;
   public static final int attr252 = 13;
   public static final int attr253 = 109;
   public static final int attr254 = 5;
   public static final int attr255 = 6;
   public static final int attr256 = 0;
   public static final int attr257 = 88;
   public static final int attr258 = 19;
   public static final int attr259 = 59;
   public static final int attr260 = 29;
   /**
    * 122 fits styleableArray15 and styleableArray20 but not styleableArray25, whose 122 ids end at
    * position 121.
    */
   public static final int attr261 = 122;
   public static final int attr262 = 90;
   public static final int attr263 = 99;
   public static final int attr264 = 91;
   public static final int attr265 = 4;
   public static final int attr266 = 46;
   public static final int attr267 = 120;
   public static final int attr268 = 74;
   public static final int attr269 = 35;
   public static final int attr270 = 98;
   public static final int attr271 = 73;
   public static final int attr272 = 96;
   public static final int attr273 = 104;
   public static final int attr274 = 55;
   public static final int attr275 = 75;
   public static final int attr276 = 7;
   public static final int attr277 = 59;
   public static final int attr278 = 16;
   public static final int attr279 = 67;
   public static final int attr280 = 22;
   public static final int attr281 = 44;
   public static final int attr282 = 8;
   public static final int attr283 = 2;
   public static final int attr284 = 25;
   public static final int attr285 = 50;
   public static final int attr286 = 71;
   public static final int attr287 = 106;
   public static final int attr288 = 22;
   public static final int attr289 = 54;
   public static final int attr290 = 2;
   public static final int attr291 = 76;
   public static final int attr292 = 14;
   public static final int attr293 = 67;
   public static final int attr294 = 57;
   public static final int attr295 = 23;
   public static final int attr296 = 77;
   public static final int attr297 = 9;
   public static final int attr298 = 106;
   public static final int attr299 = 78;
   public static final int attr300 = 118;
   public static final int attr301 = 5;
   public static final int attr302 = 3;
   public static final int attr303 = 48;
   public static final int attr304 = 79;
   /**
    * 121 is the last valid slot of styleableArray25, where it reads 2130969860; in
    * styleableArray20 the same number reads 2130969858.
    */
   public static final int attr305 = 121;
   public static final int attr306 = 89;
   public static final int attr307 = 66;
   public static final int attr308 = 22;
   public static final int attr309 = 107;
   public static final int attr310 = 7;
   public static final int attr311 = 112;
   public static final int attr312 = 62;
   public static final int attr313 = 20;
   public static final int attr314 = 20;
   public static final int attr315 = 100;
   public static final int attr316 = 40;
   public static final int attr317 = 30;
   public static final int attr318 = 67;
   public static final int attr319 = 0;
   public static final int attr320 = 3;
   public static final int attr321 = 66;
   public static final int attr322 = 47;
   public static final int attr323 = 4;
   public static final int attr324 = 93;
   public static final int attr325 = 2;
   public static final int attr326 = 90;
   public static final int attr327 = 0;
   public static final int attr328 = 24;
   public static final int attr329 = 94;
   public static final int attr330 = 67;
   public static final int attr331 = 68;
   public static final int attr332 = 25;
   public static final int attr333 = 70;
   public static final int attr334 = 104;
   public static final int attr335 = 88;
   public static final int attr336 = 6;
   public static final int attr337 = 63;
   public static final int attr338 = 11;
   public static final int attr339 = 75;
   public static final int attr340 = 81;
   public static final int attr341 = 32;
   public static final int attr342 = 80;
   public static final int attr343 = 97;
   public static final int attr344 = 1;
   public static final int attr345 = 6;
   public static final int attr346 = 42;
   public static final int attr347 = 89;
   public static final int attr348 = 26;
   public static final int attr349 = 105;
   public static final int attr350 = 17;
   public static final int attr351 = 22;
   public static final int attr352 = 0;
   public static final int attr353 = 9;
   public static final int attr354 = 88;
   public static final int attr355 = 33;
   public static final int attr356 = 0;
   public static final int attr357 = 105;
   public static final int attr358 = 84;
   public static final int attr359 = 86;
   public static final int attr360 = 65;
   public static final int attr361 = 70;
   public static final int attr362 = 117;
   public static final int attr363 = 71;
   public static final int attr364 = 61;
   public static final int attr365 = 98;
   public static final int attr366 = 1;
   public static final int attr367 = 18;
   public static final int attr368 = 63;
   public static final int attr369 = 102;
   public static final int attr370 = 16;
   public static final int attr371 = 12;
   public static final int attr372 = 50;
   public static final int attr373 = 17;
   public static final int attr374 = 4;
   public static final int attr375 = 70;
   public static final int attr376 = 78;
   public static final int attr377 = 98;
   public static final int attr378 = 61;
   public static final int attr379 = 39;
   public static final int attr380 = 10;
   public static final int attr381 = 62;
   public static final int attr382 = 75;
   public static final int attr383 = 5;
   public static final int attr384 = 4;
   public static final int attr385 = 30;
   public static final int attr386 = 93;
   public static final int attr387 = 7;
   public static final int attr388 = 30;
   public static final int attr389 = 60;
   public static final int attr390 = 31;
   /**
    * Position 1 is the second slot. For a two-id array such as styleableArray06 it is the last
    * valid one, reading 2130969199. For a one-id array such as styleableArray02 it is past the
    * end.
    */
   public static final int attr391 = 1;
   // Attribute resource id sets, one per styleable.
   public static final int[] styleableArray01;
   /**
    * Each of these is assigned exactly once, in the static block below. Unlike the int positions,
    * they are not compile-time constants, so callers read them at run time. Final fixes only the
    * reference, so the elements stay writable by anyone holding the array.
    */
   public static final int[] styleableArray02;
   public static final int[] styleableArray03;
   public static final int[] styleableArray04;
   public static final int[] styleableArray05;
   public static final int[] styleableArray06;
   public static final int[] styleableArray07;
   public static final int[] styleableArray08;
   public static final int[] styleableArray09;
   public static final int[] styleableArray10;
   public static final int[] styleableArray11;
   public static final int[] styleableArray12;
   public static final int[] styleableArray13;
   public static final int[] styleableArray14;
   public static final int[] styleableArray15;
   public static final int[] styleableArray16;
   public static final int[] styleableArray17;
   public static final int[] styleableArray18;
   public static final int[] styleableArray19;
   public static final int[] styleableArray20;
   public static final int[] styleableArray21;
   public static final int[] styleableArray22;
   public static final int[] styleableArray23;
   public static final int[] styleableArray24;
   public static final int[] styleableArray25;
   public static final int[] styleableArray26;
   public static final int[] styleableArray27;
   public static final int[] styleableArray28;
   public static final int[] styleableArray29;
   public static final int[] styleableArray30;
   public static final int[] styleableArray31;
   public static final int[] styleableArray32;
   public static final int[] styleableArray33;
   public static final int[] styleableArray34;
   public static final int[] styleableArray35;
   public static final int[] styleableArray36;
   public static final int[] styleableArray37;
   public static final int[] styleableArray38;
   public static final int[] styleableArray39;
   public static final int[] styleableArray40;
   public static final int[] styleableArray41;
   public static final int[] styleableArray42;
   public static final int[] styleableArray43;
   public static final int[] styleableArray44;
   public static final int[] styleableArray45;
   public static final int[] styleableArray46;
   public static final int[] styleableArray47;
   public static final int[] styleableArray48;
   public static final int[] styleableArray49;
   public static final int[] styleableArray50;
   public static final int[] styleableArray51;
   public static final int[] styleableArray52;
   public static final int[] styleableArray53;
   public static final int[] styleableArray54;
   public static final int[] styleableArray55;
   public static final int[] styleableArray56;
   public static final int[] styleableArray57;
   public static final int[] styleableArray58;
   public static final int[] styleableArray59;
   public static final int[] styleableArray60;
   public static final int[] styleableArray61;
   public static final int[] styleableArray62;
   public static final int[] styleableArray63;
   public static final int[] styleableArray64;
   public static final int[] styleableArray65;
   public static final int[] styleableArray66;
   public static final int[] styleableArray67;
   public static final int[] styleableArray68;
   public static final int[] styleableArray69;
   public static final int[] styleableArray70;
   public static final int[] styleableArray71;
   public static final int[] styleableArray72;
   public static final int[] styleableArray73;
   public static final int[] styleableArray74;
   public static final int[] styleableArray75;
   public static final int[] styleableArray76;
   public static final int[] styleableArray77;
   public static final int[] styleableArray78;
   public static final int[] styleableArray79;

   static {
      // Runs once during class initialization, top to bottom, and other threads wait until it
      // completes. Every array here lists its ids in strictly ascending order, so no id repeats
      // within one. This array holds 29 ids. Its run 2130968941 to 2130968946 sits at positions 3
      // to 8 here but 5 to 10 in styleableArray71, so a position valid for one array does not
      // carry over to the other.
      styleableArray01 = new int[]{2130968686, 2130968693, 2130968694, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968986, 2130969005, 2130969006, 2130969037, 2130969155, 2130969163, 2130969169, 2130969170, 2130969174, 2130969193, 2130969215, 2130969338, 2130969490, 2130969539, 2130969546, 2130969547, 2130969679, 2130969683, 2130969816, 2130969830};
      // One id, so 0 is its only valid position; the same id also opens styleableArray43.
      styleableArray02 = new int[]{16842931};
      // One id. The same id sits at position 11 in styleableArray20, so a shared attribute takes a
      // separate index in each array that lists it.
      styleableArray03 = new int[]{16843071};
      // Empty, like styleableArray35 to styleableArray37, so no position constant can index into
      // it and a lookup with it fetches nothing.
      styleableArray04 = new int[0];
      // Six ids, five of which also appear in styleableArray01. 2130968844 is the one it adds, at
      // position 2, and 2130969155 is at 3 here but 13 there.
      styleableArray05 = new int[]{2130968686, 2130968693, 2130968844, 2130969155, 2130969683, 2130969830};
      styleableArray06 = new int[]{2130969064, 2130969199};
      // Its one smaller id takes position 0, so the seven larger ids occupy positions 1 to 7.
      styleableArray07 = new int[]{16842994, 2130968759, 2130968762, 2130969327, 2130969328, 2130969486, 2130969610, 2130969618};
      // Six ids, all from the lower group. styleableArray65 holds exactly the same six in the same
      // order, as a separate array object.
      styleableArray08 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      // The second id, 16843161, is also the only id of styleableArray66 and the first of
      // styleableArray10, so it is at position 1 here and 0 in both of those.
      styleableArray09 = new int[]{16842960, 16843161};
      styleableArray10 = new int[]{16843161, 16843849, 16843850, 16843851};
      styleableArray11 = new int[]{16843033, 2130969649, 2130969813, 2130969814};
      styleableArray12 = new int[]{16843074, 2130969807, 2130969808, 2130969809};
      // Seven ids, all from the lower group, starting with 16842804, which also heads
      // styleableArray14 and styleableArray62.
      styleableArray13 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      // Twenty-two ids. Its last four also end styleableArray69, but they sit at positions 16, 17,
      // 20 and 21 here and at 12 to 15 there.
      styleableArray14 = new int[]{16842804, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026, 2130969041, 2130969097, 2130969133, 2130969142, 2130969241, 2130969320, 2130969726, 2130969781};
      // The longest array, with 127 ids: two from the lower group at positions 0 and 1, and the
      // rest from position 2 onward.
      styleableArray15 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968658, 2130968659, 2130968660, 2130968661, 2130968678, 2130968732, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968764, 2130968765, 2130968791, 2130968802, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968889, 2130968891, 2130968913, 2130968956, 2130969002, 2130969003, 2130969004, 2130969008, 2130969013, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969169, 2130969187, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969516, 2130969517, 2130969518, 2130969538, 2130969540, 2130969554, 2130969556, 2130969557, 2130969558, 2130969583, 2130969584, 2130969585, 2130969586, 2130969628, 2130969629, 2130969690, 2130969749, 2130969751, 2130969752, 2130969753, 2130969755, 2130969756, 2130969757, 2130969758, 2130969769, 2130969770, 2130969833, 2130969834, 2130969836, 2130969837, 2130969873, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896};
      styleableArray16 = new int[]{2130968662};
      // Ten consecutive ids, so position n here holds 2130968776 plus n, for n from 0 to 9.
      styleableArray17 = new int[]{2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785};
      // Five ids. 16843173, at position 0, is also the first of the two ids in styleableArray31.
      styleableArray18 = new int[]{16843173, 16843551, 16844359, 2130968663, 2130969237};
      styleableArray19 = new int[]{16843015, 2130968756, 2130968766, 2130968767};
      // 124 ids, so position 123, the largest value among the constants, reads its last id.
      styleableArray20 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969548, 2130969549, 2130969550, 2130969856, 2130969858, 2130969860, 2130969878};
      // 115 ids, so the constants 116, 121, 122 and 123 fall outside it. 2130968933 sits here at
      // position 34 and is also the only id of styleableArray79.
      styleableArray21 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968713, 2130968714, 2130968715, 2130968787, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968933, 2130968936, 2130968937, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969244, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969315};
      styleableArray22 = new int[]{2130969559, 2130969560, 2130969561, 2130969562};
      styleableArray23 = new int[]{2130968939, 2130969535};
      // 108 ids, close to styleableArray20 but lacking some ids, for example 2130968937. Every id
      // after a gap moves down, so 2130969017 is at position 35 in styleableArray20 but 34 here.
      styleableArray24 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969258, 2130969262, 2130969263, 2130969264, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969281, 2130969286, 2130969287, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969482, 2130969524, 2130969531, 2130969536, 2130969548, 2130969549, 2130969550, 2130969856, 2130969858, 2130969860, 2130969878};
      // 122 ids, ending at position 121, so position 122 already lies past its end.
      styleableArray25 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968932, 2130968936, 2130968937, 2130969001, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969550, 2130969858, 2130969860};
      // Eleven ids. The run 2130968980 to 2130968989 skips 2130968986, so 2130968987 is at
      // position 7 rather than 8.
      styleableArray26 = new int[]{2130968676, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130969428};
      styleableArray27 = new int[]{2130968674, 2130968675, 2130968712, 2130968856, 2130969022, 2130969148, 2130969627, 2130969792};
      // Seven consecutive ids, 2130969134 to 2130969140, at positions 0 to 6.
      styleableArray28 = new int[]{2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};
      styleableArray29 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969141, 2130969142, 2130969143, 2130969865};
      // Twelve ids, all from the lower group.
      styleableArray30 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      styleableArray31 = new int[]{16843173, 16844052};
      styleableArray32 = new int[]{2130968665, 2130968728, 2130968750, 2130968955, 2130968977, 2130969188, 2130969189, 2130969190, 2130969191, 2130969507, 2130969572, 2130969573, 2130969574, 2130969880};
      // Nineteen ids. Its first ten are the consecutive run 16843551 to 16843560. styleableArray72
      // repeats that run without 16843551, so each of those ids sits one position lower there.
      styleableArray33 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969856, 2130969858, 2130969860};
      // 21 ids, the same as styleableArray39 at positions 0 to 15. After that, this one has
      // 2130969882 at 16, while styleableArray39 has 2130969881 at 16 and 2130969882 at 17.
      styleableArray34 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969858, 2130969860, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886};
      // Three empty arrays in a row; like styleableArray04, they accept no position.
      styleableArray35 = new int[0];
      styleableArray36 = new int[0];
      styleableArray37 = new int[0];
      // Twelve ids, none from the lower group.
      styleableArray38 = new int[]{2130968979, 2130969017, 2130969147, 2130969234, 2130969482, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969621, 2130969858};
      styleableArray39 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969858, 2130969860, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885};
      // Thirteen ids with three short runs: 2130969482 to 2130969484, 2130969862 to 2130969864 and
      // 2130969875 to 2130969877.
      styleableArray40 = new int[]{2130969147, 2130969482, 2130969483, 2130969484, 2130969499, 2130969501, 2130969502, 2130969862, 2130969863, 2130969864, 2130969875, 2130969876, 2130969877};
      // Starts with nine lower-group ids, so its first larger id, 2130968713, is at position 9.
      styleableArray41 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969413, 2130969417, 2130969429, 2130969433};
      styleableArray42 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969006, 2130969011, 2130969424, 2130969606};
      styleableArray43 = new int[]{16842931, 16842996, 16842997, 16843137};
      styleableArray44 = new int[]{16843436, 16843437};
      styleableArray45 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      // Twenty-three ids, thirteen of them from the lower group at positions 0 to 12.
      styleableArray46 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968664, 2130968940, 2130969180, 2130969181, 2130969497, 2130969604, 2130969839};
      styleableArray47 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969544, 2130969673};
      // Six consecutive ids, 2130969434 to 2130969439, at positions 0 to 5.
      styleableArray48 = new int[]{2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439};
      styleableArray49 = new int[]{2130968666, 2130968669, 2130969017, 2130969479, 2130969481, 2130969524, 2130969548, 2130969549, 2130969550, 2130969858};
      // Eight consecutive ids, 2130969469 to 2130969476, at positions 0 to 7.
      styleableArray50 = new int[]{2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476};
      styleableArray51 = new int[]{2130969500, 2130969503};
      // Twenty-five ids. Its first four, 16842901 to 16842904, also open styleableArray69, and
      // styleableArray70 shares the first three, so those low positions agree across these arrays.
      styleableArray52 = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130968729, 2130968730, 2130969575, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969782, 2130969783, 2130969784, 2130969785, 2130969787, 2130969788, 2130969789, 2130969790};
      styleableArray53 = new int[]{2130968672, 2130968978, 2130969244, 2130969440, 2130969480, 2130969608};
      styleableArray54 = new int[]{2130968994, 2130969245};
      // Three consecutive ids at positions 0 to 2.
      styleableArray55 = new int[]{2130969722, 2130969723, 2130969724};
      styleableArray56 = new int[]{2130968832, 2130969721};
      styleableArray57 = new int[]{2130968677, 2130969014, 2130969015, 2130969016, 2130969319, 2130969409, 2130969416, 2130969485, 2130969493, 2130969505, 2130969571, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969841, 2130969842, 2130969843};
      styleableArray58 = new int[]{16843126, 16843465, 2130969506};
      styleableArray59 = new int[]{2130969659};
      styleableArray60 = new int[]{16842972, 16843551, 2130969286, 2130969480, 2130969878};
      styleableArray61 = new int[]{2130969508, 2130969514};
      styleableArray62 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968667, 2130968668, 2130968679, 2130968837, 2130968930, 2130968996, 2130969150, 2130969154, 2130969162, 2130969182, 2130969243, 2130969551, 2130969552, 2130969580, 2130969581, 2130969582, 2130969678, 2130969687, 2130969868, 2130969879};
      styleableArray63 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969539};
      styleableArray64 = new int[]{16842960, 2130968938};
      // Same six ids in the same order as styleableArray08, so any position valid for one reads
      // the matching id in the other.
      styleableArray65 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      // One id, the same one that heads styleableArray10.
      styleableArray66 = new int[]{16843161};
      styleableArray67 = new int[]{2130968998};
      styleableArray68 = new int[]{16843044, 16843045, 16843074, 2130969609, 2130969630, 2130969688, 2130969689, 2130969691, 2130969801, 2130969802, 2130969803, 2130969844, 2130969854, 2130969855};
      // Sixteen ids, twelve from the lower group. Its four larger ids, at positions 12 to 15, are
      // the four that end styleableArray14.
      styleableArray69 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969133, 2130969142, 2130969726, 2130969781};
      // Fourteen ids. 2130968729 and 2130968730 sit at 9 and 10 here and also in styleableArray52,
      // because both arrays have exactly nine lower-group ids ahead of them.
      styleableArray70 = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968729, 2130968730, 2130969772, 2130969782, 2130969783};
      // Thirty ids, with 2130969820 to 2130969825 at positions 22 to 27.
      styleableArray71 = new int[]{16842927, 16843072, 2130968757, 2130968845, 2130968846, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969338, 2130969340, 2130969411, 2130969425, 2130969487, 2130969488, 2130969539, 2130969679, 2130969681, 2130969682, 2130969816, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969827, 2130969828};
      // Twelve ids: eleven from the lower group, then 2130969856 at position 11.
      styleableArray72 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969856};
      // Eleven ids, with 16842960 at position 0, as in styleableArray09, styleableArray64,
      // styleableArray77 and styleableArray78.
      styleableArray73 = new int[]{16842960, 2130968685, 2130968934, 2130968935, 2130969032, 2130969245, 2130969477, 2130969524, 2130969651, 2130969857, 2130969859};
      styleableArray74 = new int[]{2130968938, 2130969564, 2130969565, 2130969566, 2130969567};
      // Five ids, starting with 16842752, the smallest id in any array here.
      styleableArray75 = new int[]{16842752, 16842970, 2130969510, 2130969513, 2130969791};
      styleableArray76 = new int[]{16842964, 2130968695, 2130968696};
      styleableArray77 = new int[]{16842960, 16842994, 16842995};
      // Fifteen ids. 2130968576 and 2130968577, at positions 1 and 2, are the smallest ids of the
      // larger group in any array here.
      styleableArray78 = new int[]{16842960, 2130968576, 2130968577, 2130968831, 2130969032, 2130969183, 2130969184, 2130969477, 2130969482, 2130969504, 2130969524, 2130969589, 2130969857, 2130969866, 2130969874};
      // One id, also found at position 34 of styleableArray21, so 0 here and 34 there name the
      // same id.
      styleableArray79 = new int[]{2130968933};
   }

   /**
    * Empty and not called inside the class; declaring it stops the compiler from adding a public
    * no-argument constructor.
    */
   private R$styleable() {
   }
}
