#!/usr/bin/env bash
# The Android resource step of the Maven build (no Android Gradle plugin here):
# unpacks the AARs that maven-dependency-plugin copied, runs Debian's aapt v1 on the app's res/ and the AARs' res/
# (R.java for the app and each library package, and the resource apk that Robolectric reads), and lays out the AARs'
# classes.jar files for the jarjar merge that follows in the pom.
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aars
mkdir -p "$aars/x" "$aars/res" "$aars/jars/main" "$aars/jars/test" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

unpack() { # aar-file -> folder name; unzips once
  local name; name=$(basename "$1" .aar)
  [ -d "$aars/x/$name" ] || unzip -qo "$1" -d "$aars/x/$name"
  echo "$name"
}
jars() { # name, kind (main|test)
  local d=$aars/x/$1
  [ -f "$d/classes.jar" ] && cp "$d/classes.jar" "$aars/jars/$2/$1.jar"
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && cp "$j" "$aars/jars/$2/$1-$(basename "$j")"; done
  fi
  return 0
}

res_args=() packages=()
for aar in "$aars"/main/*.aar; do
  name=$(unpack "$aar")
  jars "$name" main
  d=$aars/x/$name
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -d "$aars/res/$name" ]; then
      cp -r "$d/res" "$aars/res/$name"
      # aapt v1 rejects three forms that newer AARs use
      find "$aars/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$aars/res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$aars/res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$aars"/all/*.aar; do
  [ -f "$aars/main/$(basename "$aar")" ] && continue
  name=$(unpack "$aar")
  jars "$name" test
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.galvovex.xuanwudoctorapp
PROPS
