#!/usr/bin/env bash
# Turns the AARs that pom.xml copied into <out>/libs into what app.xml compiles and tests against:
#   <out>/android-libs.jar   every library's classes in one jar
#   <out>/gen                R.java of each library package (the app's and RecyclerView's R are committed)
#   <out>/resources.ap_      src/main/res and every library's res, compiled by Debian's aapt
#   <out>/test-config        com/android/tools/test_config.properties, which tells Robolectric where they are
# Library res is copied and changed only where aapt v1 (API 29 framework) can't read it as shipped.
set -euo pipefail
out=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$out/aar" "$out/res" "$out/classes" "$out/gen" "$out/test-config"
mkdir -p "$out/aar" "$out/res" "$out/classes" "$out/gen" "$out/test-config/com/android/tools"

for aar in "$out"/libs/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$out/aar/$name"
done

# Classes: every AAR's classes.jar and libs/*.jar, and the plain AndroidX jars, merged.
for jar in "$out"/aar/*/classes.jar "$out"/aar/*/libs/*.jar "$out"/libs/*.jar; do
  if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out/classes"; fi
done
rm -rf "$out/classes/META-INF/versions" "$out/classes/module-info.class"
jar cf "$out/android-libs.jar" -C "$out/classes" .

# Resources: material before appcompat, core last; the first -S wins.
res_args=(-S "$root/src/main/res")
for lib in $(cd "$out/aar" && ls -d material-* appcompat-*; ls | grep -v -e '^material-' -e '^appcompat-' -e '^core-1'; ls -d core-1*); do
  [ -d "$out/aar/$lib/res" ] || continue
  cp -r "$out/aar/$lib/res" "$out/res/$lib"
  res_args+=(-S "$out/res/$lib")
done
# An R class for each library package whose R.txt lists symbols.
packages=$(for lib in "$out"/aar/*; do
  [ -s "$lib/R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1
done | grep -vx androidx.recyclerview | paste -sd:)

# Folders for API 30 and above use framework resources that API 29's framework-res lacks.
find "$out/res" -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +

# Material's <macro>s: put each value where @macro/name stands, then drop the definitions.
macro_files=$(grep -rlF '<macro ' "$out/res" || true)
if [ -n "$macro_files" ]; then
  perl -0ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' $macro_files > "$out/macros.tsv"
  grep -rlF '@macro/' "$out/res" | MACROS="$out/macros.tsv" xargs -r perl -pi -e '
    BEGIN { open(M, $ENV{MACROS}) or die; %v = map { chomp; split /\t/, $_, 2 } <M> }
    s/\@macro\/([\w.]+)/$v{$1}/g'
  perl -0pi -e 's/\s*<macro name="[^"]+">[^<]*<\/macro>//g' $macro_files
fi

find "$out/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
  s/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
  s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
  s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
  s/\s+android:lStar="[^"]*"//g;'
find "$out/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 perl -pi -e 's/"\@id\//"\@+id\//g'

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  --extra-packages "$packages" -J "$out/gen" -F "$out/resources.ap_"
rm -f "$out/gen/com/garvetra/generalpublicapp/R.java" "$out/gen/androidx/recyclerview/R.java"

cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.garvetra.generalpublicapp
EOF
