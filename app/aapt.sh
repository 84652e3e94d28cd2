#!/usr/bin/env bash
# Link ../src/main/res with every unpacked AAR's res/ (Debian aapt v1).  usage: aapt.sh AARS_DIR TARGET FRAMEWORK_APK
# out: TARGET/resources.ap_, TARGET/R.txt, TARGET/generated-sources/r/**/R.java (one R for each package that
# the staged sources take R from, and every AAR package; all hold the same table of numbers)
set -euo pipefail
AARS=$1; OUT=$2; FW=$3; STAGE=$OUT/stage; GEN=$OUT/generated-sources/r; FIX=$OUT/aar-res; SRC=../src/main
res=(-S "$SRC/res")                  # app first: with aapt v1 the first -S wins
pkgs=(); rm -rf "$FIX" "$GEN"; mkdir -p "$FIX" "$GEN"
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then           # rewrite aapt2-era syntax that aapt v1 rejects, in a copy
    n=$(basename "$d"); cp -r "$d/res" "$FIX/$n"
    find "$FIX/$n" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$FIX/$n" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$FIX/$n")
  fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs+=("$p")
done
# values/public.xml keeps the numbers of the given R tables (color, id, layout; one table in every copy) for each of
# those resources that the app or a library defines; aapt v1 refuses a public symbol that nothing defines, and it
# counts an id that only a layout's "@+id/" makes as undefined, so such an id is declared here as an item too
{ find "$SRC/res" "$FIX" -path '*/layout*/*.xml' -printf 'layout %f\n' -o -path '*/color*/*.xml' -printf 'color %f\n'
  find "$SRC/res" "$FIX" -name '*.xml' -exec grep -ohE '@\+id/[A-Za-z0-9_.]+|<item [^>]*type="id"[^>]*>|<color name="[^"]*"' {} + |
    sed -E 's#@\+id/#id #; s#<item .*name="([^"]*)".*#id \1#; s#<color name="([^"]*)"#color \1#'
} | sed 's/\.xml$//' | sort -u > "$OUT/defined.txt"
grep -rhoE 'int [A-Za-z0-9_]+ = (0x7f|21)[0-9a-fA-F]+' ../src/main/java --include='R.java' --include='R$*.java' | sort -u |
  awk -v d="$OUT/defined.txt" 'BEGIN { while ((getline l < d) > 0) { split(l, a, " "); def[a[1] " " a[2]] = 1 } }
    { n = $2; v = $4; if (v !~ /^0x/) v = sprintf("0x%08x", v); t = substr(v, 5, 2)
      type = (t == "06") ? "color" : (t == "09") ? "id" : (t == "0c") ? "layout" : ""
      if (type == "id" && def[type " " n]) printf "  <item type=\"id\" name=\"%s\"/>\n", n
      if (type != "" && def[type " " n]) printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, n, v }' |
  sort -u | { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<!-- Written by app/aapt.sh from the given R tables. -->'
              echo '<resources>'; cat; echo '</resources>'; } > "$SRC/res/values/public.xml"
# the packages that the staged sources import R (or R$x) from
pkgs+=($(grep -rhoE '^import [a-zA-Z0-9_.]+\.R(\$[a-z]+)?\b' "$STAGE" | sed -E 's/^import //; s/\.R(\$[a-z]+)?$//' | sort -u))
assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$SRC/AndroidManifest.xml" \
  "${res[@]}" "${assets[@]}" -I "$FW" -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
