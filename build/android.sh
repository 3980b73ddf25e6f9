#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, links the app's and the AARs' resources with aapt v1
# into R.java files and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
work=$target/aar-work
gen=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # aar, class folder
  local aar=$1 out=$2 tmp
  tmp=$(mktemp -d)
  unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -x 'META-INF/*' -d "$out"
  for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"; done
  echo "$tmp"
}

packages=()
res_args=()
i=0
while IFS= read -r aar; do
  i=$((i + 1))
  tmp=$(unpack "$aar" "$target/classes")
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    dir=$work/$i
    mv "$tmp/res" "$dir"
    # aapt v1 rewrites: <id name=..> items, format on android: attrs, @id outside values.
    find "$dir" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#(<attr)[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#\1 \2#g' {} +
    find "$dir" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir")
  fi
  if [ -f "$tmp/R.txt" ] && [ -s "$tmp/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)")
  fi
  rm -rf "$tmp"
done < <(find "$target/aar/main" -name '*.aar' | sort)

# AARs that only the tests need
comm -13 <(cd "$target/aar/main" && find . -name '*.aar' | sort) <(cd "$target/aar/all" && find . -name '*.aar' | sort) |
  while IFS= read -r aar; do rm -rf "$(unpack "$target/aar/all/$aar" "$target/test-classes")"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ru.rentazo.ukclient
PROPS
