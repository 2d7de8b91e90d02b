#!/bin/bash
# Links the app's and the AARs' resources with Debian's aapt (R.java for the app and each library
# package, and the .ap_ Robolectric loads), and merges the AARs' classes for the class paths.
# Run by Maven in generate-sources, after maven-dependency-plugin has copied the AARs to target/aar-files.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install aapt android-framework-res" >&2; exit 1; }

# unpack each AAR to target/aars/<artifactId> and merge the classes, once (mvn clean redoes it)
if [ ! -f $T/aar-libs/aar-classes.jar ]; then
  rm -rf $T/aars && mkdir -p $T/aars
  for aar in $T/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p $T/aars/$name && unzip -qo "$aar" -d $T/aars/$name
  done

  # classes: every classes.jar and libs/*.jar, merged into one folder and one jar
  rm -rf $T/aar-classes $T/aar-libs && mkdir -p $T/aar-classes $T/aar-libs
  for jar in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
    [ -f "$jar" ] && (cd $T/aar-classes && unzip -qo "../../$jar" -x 'META-INF/*' > /dev/null 2>&1 || [ $? = 11 ])
  done
  (cd $T/aar-classes && jar cf ../aar-libs/aar-classes.jar .)
fi

# resources: the app's res and each AAR's res, one R package each
args=() packages=()
for dir in $T/aars/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/app.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# Robolectric finds the linked resources through this file on the test class path
mkdir -p $T/generated-test-resources/com/android/tools
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=in.taltarex.paulharrison
PROPS
