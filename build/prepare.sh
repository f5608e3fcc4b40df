#!/usr/bin/env bash
# Generate-sources step of the Maven build (pom.xml):
#  1. copies src/main/java and stubs/ (but stubs/server, which the tests and the start command run,
#     and stubs/robolectric, the tests' shadows)
#     into target/src-main, less the sources the pom lists as excluded ($1);
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aar, their classes into target/classes;
#  3. adapts each AAR's res/ for Debian's aapt and links src/main/res with them into target/resources.ap_,
#     generating R for the app and for each library package;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
t=target
rm -rf $t/src-main $t/aar-res $t/generated-sources/r
mkdir -p $t/src-main $t/aar-res $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
cp -r src/main/java/. $t/src-main/
[ -d stubs ] && cp -r stubs/. $t/src-main/ && rm -rf $t/src-main/server $t/src-main/robolectric
while read -r f; do [ -n "$f" ] && rm -f "$t/src-main/$f"; done <<<"${1:-}"
S=(); pk=()
for f in $t/aar/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$OLDPWD/$f")
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../aar/$n/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qo "$OLDPWD/$j" ); done
  [ -d "$d/res" ] || continue
  cp -r "$d/res" $t/aar-res/$n
  find $t/aar-res/$n -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])' -exec rm -rf {} +
  find $t/aar-res/$n -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g; s#<attr format="dimension" name="android:(translation[XYZ])"/>#<attr name="android:\1"/>#g' {} +
  find $t/aar-res/$n -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S+=(-S $t/aar-res/$n)
  pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pk[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.evbeno.app
P
