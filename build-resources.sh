#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
# target/classes, and compiles and links their resources with the app's into target/resources.ap_
# and the R classes (target/generated-sources/r), as Android's build would.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.obdanor.tw.app.android.ccfappvender
mkdir -p $T/classes $T/flat $T/generated-sources/r
packages=com.obdanor.tw.app.android.apiclient
links=()
for aar in $T/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$(basename "$dir").zip"
    links+=(-R "$T/flat/$(basename "$dir").zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --custom-package $APP_PACKAGE --auto-add-overlay \
  --extra-packages "$packages" "${assets[@]}" -R $T/flat/app.zip "${links[@]}"
