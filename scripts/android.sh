#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that copy-dependencies put in target/aars
# (classes onto the class paths through target/classes), links the app's resources with theirs by
# Debian's aapt 1, compiles the library packages' R classes and writes Robolectric's test config.
# The app's own R stays the checked-in one, so aapt's R for com.mivemex.adapp is dropped.
set -euo pipefail
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
top=$PWD
t=target
rm -rf $t/aar $t/gen
mkdir -p $t/aar $t/gen $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 takes <item type="id" name="x"/> where aapt2 also takes <id name="x"/>.
    { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$fw" --extra-packages "$extra" -J $t/gen -F $t/app.apk
mv $t/gen/com/mivemex/adapp/R.java $t/app-R.java && rm -rf $t/gen/com/mivemex/adapp
find $t/gen -name R.java -print0 | xargs -0 javac -nowarn -d $t/classes
cat > $t/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/app.apk
android_merged_assets=$top/src/main/assets
android_custom_package=com.mivemex.adapp
CONF
