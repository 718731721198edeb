#!/bin/bash
# Build-time Android step for Maven (run by exec-maven-plugin at generate-sources).
#  1. unzip every AAR copied by maven-dependency-plugin (target/aars/*.aar) into target/aar/<name>/
#  2. put each AAR's classes.jar (+ libs/*.jar) into target/classes, so javac, kotlinc and surefire see them
#  3. make the libraries' res/ digestible for Debian's aapt v1 (see NOTES.md, "fix-ups")
#  4. aapt package: app res + library res -> target/app.ap_ and R.java for the app and every library package
#  5. write com/android/tools/test_config.properties for Robolectric (binary resources)
#  6. until every file compiles: copy src/main/java minus the files listed in build-excludes.txt to target/src-main
set -euo pipefail
shopt -s nullglob
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo "needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }
base=$1; out=$2                     # ${project.basedir} ${project.build.directory}
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
cd "$out"
rm -rf src-main && mkdir -p src-main && cp -r "$base/src/main/java/." src-main/
if [ -f "$base/build-excludes.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$base/build-excludes.txt" || true; } | while read -r f; do rm -f "src-main/$f"; done
fi
rm -rf aar generated-sources/r && mkdir -p aar classes generated-sources/r test-classes/com/android/tools

res=(); pkgs=()
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d classes; done
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  # fix-ups for aapt v1 (aapt2 accepts all of these as they are)
  for v in "$d"/res/*-v[0-9]*; do            # qualifiers above API 29 name framework resources/attrs that
    n=${v##*-v}; [ "$n" -gt 29 ] && rm -rf "$v"   # framework-res.apk (API 29) lacks: drop those folders
  done
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  if grep -rqs '<macro ' "$d"/res/values*; then    # expand resource macros (material >= 1.7) in place
    perl -0777 -i -pe 'BEGIN{ for my $f (glob("'"$d"'/res/values*/*.xml")){ open(my $h,"<",$f); local $/; my $t=<$h>;
        while($t=~/<macro name="([^"]+)">([^<]*)<\/macro>/g){ $m{$1}=$2 } } }
      s#^\s*<macro name="[^"]+">[^<]*</macro>\s*\n##mg;
      for my $i (1..5){ s#\@macro/([A-Za-z0-9_.]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge }' $(grep -rl '@macro/\|<macro ' "$d/res")
  fi
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | { grep -vx "$app_pkg" || true; } | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J generated-sources/r --extra-packages "$extra" --output-text-symbols . -F app.ap_
find generated-sources/r -name R.java -print0 | xargs -0 sed -i -e '/^ *\/\*\*/,/\*\//d' -e '/^ *\/\//d'  # drop javadoc: 2.5 MB -> 0.5 MB each

cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/app.ap_
android_custom_package=$app_pkg
PROPS
