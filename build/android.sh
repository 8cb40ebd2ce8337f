#!/bin/bash
# Fetches the Android libraries of build/libs.txt, unpacks them into target/classes, and makes R
# and target/resources.ap_ with Debian's aapt from src/main/res and every aar's res.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes/com/android/tools
# The libraries' POMs name their aar dependencies without a type, so each is fetched on its own.
{
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
    while IFS=: read -r g a v type; do
        echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${type:-aar}</type>"
        echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done < build/libs.txt
    echo '</dependencies></project>'
} > $t/libs.xml
mvn -q -B -f $t/libs.xml org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory=libs
res=() pkgs=()
for f in $t/libs/*.jar; do unzip -qqo "$f" -d $t/classes -x 'META-INF/*'; done
for f in $t/libs/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    unzip -qqo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    [ "$p" = androidx.cardview ] || pkgs+=("$p")
    [ -d "$d/res" ] || continue
    # Old aapt reads these three forms only when rewritten.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" \
    "$PWD/src/main/AndroidManifest.xml" > $t/classes/com/android/tools/test_config.properties
