#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project folder: unpacks the AARs that the dependency
# plugin copied into target/aars (classes onto the class path, res/ for aapt), then builds the
# resource table with Debian's aapt. The committed R.java stays the app's R: res/values/public.xml
# gives its ids; aapt makes the R classes of the libraries.
set -e
t=target
gen=$t/generated-sources/aapt
if [ ! -d $t/aar ]; then
  mkdir -p $t/aar $t/classes $t/test-classes
  for f in $t/aars/*.aar; do
    d=$t/aar/$(basename $f .aar)
    unzip -qo $f -d $d
    if [ -f $d/classes.jar ]; then unzip -qqo $d/classes.jar -d $t/classes -x 'META-INF/*'; fi
  done
  for f in $t/test-aars/*.aar; do
    unzip -qo -p $f classes.jar > $t/test.jar
    unzip -qqo $t/test.jar -d $t/test-classes -x 'META-INF/*'
  done
fi
res=""
packages=""
for d in $t/aar/*; do
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
rm -rf $gen
mkdir -p $gen $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $gen -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages ${packages#:} -F $t/resources.ap_
rm $gen/com/zalnenex/avatarmakerapp/R.java
# Where Robolectric finds the app's resources, manifest and assets.
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.zalnenex.avatarmakerapp\n' \
  $PWD/$t/resources.ap_ $PWD/src/main/AndroidManifest.xml $PWD/src/main/assets \
  > $t/test-classes/com/android/tools/test_config.properties
