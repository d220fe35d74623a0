#!/bin/bash
# Run by Maven (generate-sources). Unpacks the AARs (their classes into target/classes, their res for
# aapt), then Debian's aapt makes R for the app, for every package the code takes R or R2 from, and
# for each AAR package, plus the compiled resource table that Robolectric loads.
set -euo pipefail
T=${1:-target}
APP=com.free.security.cleaner.antivirus
# Packages whose code imports R (or R2, or uses R of its own package); one merged table serves them all.
OWN="com.briveto.admodule com.briveto.base com.briveto.basemodule com.briveto.batterymodule com.briveto.comm
com.briveto.hotword com.briveto.photomodule com.briveto.screenmodule com.briveto.virusmodule com.chad.library
com.example.cpumodule com.module.alvivel com.module.applockmodule com.module.appmanager com.module.browsermodule
com.module.charge.lock com.module.clean com.module.lib_zalmenia com.module.notifymodule
com.module.spaceclean com.module.wifi com.mopub.mobileads.applovin com.mopub.mobileads.facebookaudiencenetwork
launcer.cross.promotion com.free.security.cleaner.antivirus.ui"
# Packages that import R2 (Butterknife's copy of R under another class name).
R2="com.briveto.comm com.briveto.photomodule com.free.security.cleaner.antivirus com.module.alvivel com.module.applockmodule
com.module.browsermodule com.module.clean com.module.notifymodule com.module.spaceclean com.module.wifi"
rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes
S=(-S src/main/res); P=($OWN)
for f in $T/aars/*; do
  n=$(basename "$f"); n=${n%.*}
  case "$f" in
    *.jar) unzip -qqo "$f" -x 'META-INF/*' -d $T/classes 2>&1 | grep -v '^caution' || true;;
    *.aar) mkdir -p $T/aar-x/$n; unzip -qqo "$f" -d $T/aar-x/$n
      [ -f $T/aar-x/$n/classes.jar ] && { unzip -qqo $T/aar-x/$n/classes.jar -x 'META-INF/*' -d $T/classes 2>&1 | grep -v '^caution' || true; }
      if [ -d $T/aar-x/$n/res ] && [ -n "$(ls $T/aar-x/$n/res)" ]; then
        S+=(-S $T/aar-x/$n/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar-x/$n/AndroidManifest.xml | head -1))
      fi;;
  esac
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
for p in $R2; do
  d=$T/generated-sources/r/${p//.//}
  sed -e 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(cd $T && pwd)/resources.ap_" "$APP" > $T/test-classes/com/android/tools/test_config.properties
